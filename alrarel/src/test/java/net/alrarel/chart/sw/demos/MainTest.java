/*
 * Runs the shared demo check on this package's Main window and controls.
 */
package net.alrarel.chart.sw.demos;

import org.junit.Test;

public class MainTest {

	@Test
	public void startsWithAtanAndReplotsWhatIsTyped() {
		Main m = new Main();
		new DemoCheck(m, m.swg, m.toParse, m.rg, m.radioFunction, m.radioSuccession, m.radioSeries).run();
	}
}
