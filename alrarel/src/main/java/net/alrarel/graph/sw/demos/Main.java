/*
 * Demo window that plots a typed expression as a function, succession or series, chosen by three
 * radio buttons. onStart lays out the graph above the edit field, above a row of bordered
 * containers that each hold one radio. It also plots atan(x) on -10..10. onEvent clears and
 * rebuilds the plot on each event of type 300, using the selected radio, and paints the field red
 * when building the drawable throws.
 */
package net.alrarel.graph.sw.demos;

import net.alrarel.drawables.ParsedFunction;
import net.alrarel.drawables.ParsedSeries;
import net.alrarel.drawables.ParsedSuccession;
import net.alrarel.chart.sw.SWGraph;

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
  Edit toParse = new Edit ("");
  RadioGroup rg = new RadioGroup();
  Radio radioFunction = new Radio ( "Function", rg );
  Radio radioSuccession = new Radio ( "Succession", rg );
  Radio radioSeries = new Radio ( "Series", rg );
  Container c1 = new Container(), c2 = new Container(), c3 = new Container();

  public void onStart() {
    rg.add ( radioFunction );
    rg.add ( radioSuccession );
    rg.add ( radioSeries );
    
    // Borderstyle definitions
    c1.setBorderStyle ( ( byte ) 5 );
    c2.setBorderStyle ( ( byte ) 5 );
    c3.setBorderStyle ( ( byte ) 5 );
    
    // Colorize
    toParse.setBackColor ( Color.WHITE );
    
    // Container adds
    c1.add ( radioFunction );
    c2.add ( radioSuccession );
    c3.add ( radioSeries );
    
    // Init some data...
    try{
      toParse.setText ( "atan(x)" );
      // Index 0 is the Function radio, matching the ParsedFunction added below.
      rg.setSelectedIndex( 0 );
      
      swg.getGraph().setMinX ( -10 );
      swg.getGraph().setMaxX ( 10 );
      // A failure here is swallowed, so the graph simply starts empty.
      swg.add ( new ParsedFunction ( toParse.getText() ) );
      }
    catch( Exception e ){}
    
    // The graph takes most of the vertical space
    graphControls.add( swg, 6 );
    
    editButton.add( toParse );
    graphControls.add( editButton, 1 );
    
    radioButtons.add ( c1, 1 );
    radioButtons.add ( c2, 1 );
    radioButtons.add ( c3, 1 );
    graphControls.add ( radioButtons, 1 );
    
    add( graphControls );
    
    graphControls.setRect ( getClientRect() );
    radioFunction.setRect ( 1, 1, FILL - 1, FILL - 1, c1 );
    radioSuccession.setRect ( 1, 1, FILL - 1, FILL - 1, c2 );
    radioSeries.setRect ( 1, 1, FILL - 1, FILL - 1, c3 );
  }
  
  public void onEvent( Event e ) {
    if( e.type == 300 ) {
      try{
      // Clears the graph
      swg.clear();
      
      // Colors the Edit...
      toParse.setBackColor( Color.WHITE );
      // Repainting at once clears an earlier red mark before the new expression is tried.
      toParse.repaintNow();
      
      switch( rg.getSelectedIndex() ){
        case 0: // Functions
          swg.getGraph().setMinX ( -10 );
          swg.getGraph().setMaxX ( 10 );
          swg.add ( new ParsedFunction ( toParse.getText() ) );
          break;
        case 1: // Successions
          // The range starts at 0 because ParsedSuccession.f throws for negative n and
          // ParsedSeries returns NaN below its lower limit.
          swg.getGraph().setMinX ( 0 );
          swg.getGraph().setMaxX ( 20 );
          swg.add ( new ParsedSuccession ( toParse.getText() ) );
          break;
        case 2: // Series
          swg.getGraph().setMinX ( 0 );
          swg.getGraph().setMaxX ( 20 );
          // The lower limit 0 makes each plotted point a sum from term 0. For example, with
          // expression x, f(2) adds 2 to f(1), and f(1) is 1 plus f(0) = 0, giving 3.
          swg.add ( new ParsedSeries ( 0, toParse.getText() ) );
          }
        }
      // Marks the Edit in red when its text can't be parsed
      catch( Exception parseFailed ){ toParse.setBackColor( new Color( 255, 0, 0 ) ); toParse.repaintNow(); }
      }
  }
}
