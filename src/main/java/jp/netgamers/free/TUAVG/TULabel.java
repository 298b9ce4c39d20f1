package jp.netgamers.free.TUAVG;

import java.awt.Dimension;

import javax.swing.JLabel;

public class TULabel extends JLabel{
	public TULabel(int width, int height){
		setPreferredSize(new Dimension(width, height));
		setHorizontalAlignment(LEFT);
		setVerticalAlignment(TOP);
	}
	/**
	 * Shows each line of the text on a line of its own, from the top left.
	 */
	public void setText(String text){
		super.setText("<html>" + text.replace("\n", "<br>"));
	}
}
