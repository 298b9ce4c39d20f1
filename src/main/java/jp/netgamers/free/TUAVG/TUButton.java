package jp.netgamers.free.TUAVG;

import javax.swing.JButton;

public class TUButton extends JButton{
	// The layered pane lays nothing out, so the button carries its own bounds.
	public TUButton(int x, int y, int width, int height){
		setBounds(x, y, width, height);
	}
}
