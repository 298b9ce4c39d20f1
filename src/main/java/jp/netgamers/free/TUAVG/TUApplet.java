package jp.netgamers.free.TUAVG;

import java.awt.AWTEventMulticaster;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JPanel;

public class TUApplet extends JApplet{
	ActionListener m_listener;
	Image m_image;

	public TUApplet(){
		// The content pane draws the picture under the layers above it.
		setContentPane(new JPanel(){
			protected void paintComponent(Graphics g){
				super.paintComponent(g);
				g.drawImage(m_image, 0, 0, getWidth(), getHeight(), this);
			}
		});
		// A click that no button takes reaches the applet and goes on to its listeners.
		addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				if( m_listener != null ){
					m_listener.actionPerformed(new ActionEvent(TUApplet.this, ActionEvent.ACTION_PERFORMED, null));
				}
			}
		});
	}
	public void addActionListener(ActionListener l){
		m_listener = AWTEventMulticaster.add(m_listener, l);
	}
	/**
	 * Loads the picture of that name from the root of the class path, to be drawn over the whole
	 * applet.
	 */
	public void setImage(String name){
		m_image = new ImageIcon(TUApplet.class.getResource("/" + name)).getImage();
	}
	/**
	 * Line i of the text becomes the text of buttons[i].
	 */
	public void setText(TUButton[] buttons, String text){
		String[] lines = text.split("\n");
		for(int i = 0; i < lines.length; i++){
			buttons[i].setText(lines[i]);
		}
	}
}
