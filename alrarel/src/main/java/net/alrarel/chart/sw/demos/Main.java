/*
 * A demo window where the user types an expression, chooses whether it is plotted as a function, a
 * succession or a series, and sees the result in an SWGraph. onStart builds the layout and shows
 * atan(x) over -10..10. Each press of a control rebuilds the graph from the edit text.
 */
package net.alrarel.chart.sw.demos;

import net.alrarel.chart.sw.SWGraph;
import net.alrarel.drawables.ParsedFunction;
import net.alrarel.drawables.ParsedSeries;
import net.alrarel.drawables.ParsedSuccession;

import bramelix.ui.BoxBase;
import bramelix.ui.HBox;
import bramelix.ui.VBox;

import waba.fx.Color;
import waba.ui.Container;
import waba.ui.Edit;
import waba.ui.Event;
import waba.ui.MainWindow;
import waba.ui.Radio;
import waba.ui.RadioGroup;

public class Main extends MainWindow {

	BoxBase graphControls = new VBox();
	BoxBase editButton = new HBox();
	BoxBase radioButtons = new HBox();
	SWGraph swg = new SWGraph(); 
	Edit toParse = new Edit("");
	RadioGroup rg = new RadioGroup();
	Radio radioFunction = new Radio("Function", rg);
	Radio radioSuccession = new Radio("Succession", rg);
	Radio radioSeries = new Radio("Series", rg);
	Container c1 = new Container();
	Container c2 = new Container();
	Container c3 = new Container();
	
	public void onStart() {
        this.rg.add(radioFunction);
        this.rg.add(radioSuccession);
        this.rg.add(radioSeries);
        c1.setBorderStyle((byte) 5);
        c2.setBorderStyle((byte) 5);
        c3.setBorderStyle((byte) 5);
        toParse.setBackColor(Color.WHITE);
        c1.add(radioFunction);
        c2.add(radioSuccession);
        c3.add(radioSeries);
        try{
		toParse.setText("atan(x)");
		// Index 0 matches the function drawable built below.
		rg.setSelectedIndex(0);
		swg.getGraph().setMinX(-10);
		swg.getGraph().setMaxX(10);
		swg.add(new ParsedFunction(toParse.getText()));
        }
        catch(Exception cantHappen) {}
		graphControls.add(swg, 6);
		editButton.add(toParse);
		graphControls.add(editButton, 1);
		radioButtons.add(c1, 1);
		radioButtons.add(c2, 1);
		radioButtons.add(c3, 1);
		graphControls.add(radioButtons, 1);
		this.add(graphControls);
		graphControls.setRect(this.getClientRect());
        radioFunction.setRect(1, 1, FILL - 1, FILL - 1, c1);
        radioSuccession.setRect(1, 1, FILL - 1, FILL - 1, c2);
        radioSeries.setRect(1, 1, FILL - 1, FILL - 1, c3);
	}

	public void onEvent(Event event)
	{
		// 300: a control was pressed
		if( event.type == 300 )
		{
			try {
				// Any press clears the graph first and resets the edit box to white, which removes
				// an earlier error mark.
				swg.clear();
				toParse.setBackColor(Color.WHITE);
				toParse.repaintNow();
				switch(rg.getSelectedIndex()) {
				case 0:
					// Each case sets the X range before add, because add is what repaints the
					// graph. Functions use -10..10; successions and series use 0..20.
					swg.getGraph().setMinX(-10);
					swg.getGraph().setMaxX(10);
					swg.add(new ParsedFunction(toParse.getText()));
					break;
				case 1:
					swg.getGraph().setMinX(0);
					swg.getGraph().setMaxX(20);
					swg.add(new ParsedSuccession(toParse.getText()));
					break;
				case 2:
					swg.getGraph().setMinX(0);
					swg.getGraph().setMaxX(20);
					swg.add(new ParsedSeries(0, toParse.getText()));
					break;
				}
		} catch (Exception parseFailed) {
			// Any exception while building the drawable, such as one from a bad expression, leaves
			// the graph empty and marks the edit box red.
			toParse.setBackColor(new Color(255,0,0));
			toParse.repaintNow();
		}
		}
	}
}
