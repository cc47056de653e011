package waba.ui;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import waba.sys.Settings;

/**
 * Stand-in for the waba platform's MainWindow, the program's one screen. Its main method is the
 * launcher: it shows the MainWindow subclass named by args[0] in a java.awt frame.
 */
public class MainWindow extends Window {
	private static MainWindow mainWindow;

	final BufferedImage screen = new BufferedImage(Settings.screenWidth, Settings.screenHeight,
			BufferedImage.TYPE_INT_RGB);
	/** Shows the screen once the window is open; null before. */
	Canvas canvas;
	/** The Edit that has the keyboard. */
	Edit focus;

	/** Makes the instance that getMainWindow returns; opens nothing. */
	public MainWindow() {
		super("", (byte) 0);
		mainWindow = this;
	}

	public static MainWindow getMainWindow() {
		return mainWindow;
	}

	/** Called once, before the window shows, to build its controls. */
	public void onStart() {
	}

	public static void main(final String[] args) throws Exception {
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				MainWindow w;
				try {
					w = (MainWindow) Class.forName(args[0]).getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
				w.setRect(0, 0, Settings.screenWidth, Settings.screenHeight);
				w.onStart();
				w.open(args[0]);
			}
		});
	}

	private void open(String title) {
		final Frame frame = new Frame(title);
		canvas = new Canvas() {
			public void paint(java.awt.Graphics g) {
				g.drawImage(screen, 0, 0, null);
			}

			public void update(java.awt.Graphics g) {
				paint(g);
			}
		};
		canvas.setPreferredSize(new Dimension(Settings.screenWidth, Settings.screenHeight));
		canvas.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				canvas.requestFocus();
				Control target = controlAt(e.getX(), e.getY());
				focus = null;
				target.onPress();
				repaintNow();
			}
		});
		canvas.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (focus != null) {
					focus.onKey(e.getKeyChar());
					repaintNow();
				}
			}
		});
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.add(canvas);
		frame.setResizable(false);
		frame.pack();
		frame.setVisible(true);
		canvas.requestFocus();
		repaintNow();
	}
}
