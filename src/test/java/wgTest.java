/*
 * Tests drive m_wg the way a player would, by clicks beside the buttons and doClick on
 * buttons[0..2]. They check the reached m_scene, the message label's text, which buttons are
 * visible and the colour painted behind them. setUp builds a new, started instance before every
 * test, so no test depends on another's progress. clickTo and toSecondChoice are shared routes
 * that reach a scene before a test branches off.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

public class wgTest{
	wg m_wg;

	@Before
	public void setUp(){
		// The host's part: create the applet, size it and start it.
		m_wg = new wg();
		m_wg.setSize(800, 600);
		m_wg.start();
	}
	// A player's click on the applet beside the buttons, through the applet's own mouse listener.
	void click(){
		m_wg.dispatchEvent(new MouseEvent(m_wg, MouseEvent.MOUSE_CLICKED, 0, 0, 10, 10, 1, false));
	}
	void clickTo(int scene){
		// Stops as soon as m_scene equals the target; the cap of 30 clicks turns a scene that is
		// never reached into a failed assertEquals rather than an endless loop.
		for(int i = 0; i < 30 && m_wg.m_scene != scene; i++){
			click();
		}
		assertEquals(scene, m_wg.m_scene);
	}
	// The colour that the applet draws at its top left corner, where only the picture lies.
	int background(){
		// The pane is sized first because TUApplet's paintComponent stretches the picture to
		// getWidth() and getHeight(); at a size of zero it would draw nothing.
		m_wg.getContentPane().setSize(800, 600);
		BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		m_wg.getContentPane().paint(image.getGraphics());
		return image.getRGB(10, 10);
	}
	int picture(String name) throws Exception{
		return ImageIO.read(wg.class.getResource("/" + name)).getRGB(0, 0);
	}
	boolean shown(){
		return m_wg.buttons[0].isVisible() && m_wg.buttons[1].isVisible() && m_wg.buttons[2].isVisible();
	}
	void assertChoice(String a, String b, String c){
		assertTrue(shown());
		assertEquals(a, m_wg.buttons[0].getText());
		assertEquals(b, m_wg.buttons[1].getText());
		assertEquals(c, m_wg.buttons[2].getText());
	}
	void assertPage(int scene, String text){
		assertEquals(scene, m_wg.m_scene);
		assertTrue(m_wg.messageLabel.getText(), m_wg.messageLabel.getText().contains(text));
		// A page shows only text: all three buttons must be hidden.
		assertFalse(m_wg.buttons[0].isVisible() || m_wg.buttons[1].isVisible() || m_wg.buttons[2].isVisible());
	}

	@Test
	public void startShowsFirstPage() throws Exception{
		assertPage(1, "魔王が世界を滅ぼそうとしている。<br>それに立ち向かうのが勇者の俺。");
		assertEquals(picture("3464480.jpg"), background());
	}

	@Test
	public void clicksGoToFirstChoice(){
		click();
		assertPage(2, "やった、魔王を倒した！");
		click();
		assertPage(3, "まるで夢のようだ。");
		click();
		assertEquals(4, m_wg.m_scene);
		assertChoice("隣に住む可愛い幼なじみ", "なんだ、チワワか", "夢などではない。俺は魔王と戦っているんだ！");
		// A refused option, or a click beside the buttons, keeps the choice open.
		m_wg.buttons[1].doClick();
		assertEquals(4, m_wg.m_scene);
		assertTrue(shown());
		click();
		assertTrue(shown());
		m_wg.buttons[0].doClick();
		assertPage(6, "ちょっと、隆くん！");
	}

	void toSecondChoice(){
		clickTo(4);
		m_wg.buttons[0].doClick();
		clickTo(10);
		assertChoice("「もっと甘い言葉で起こしてくれ」", "「お前、偽者だろう」", "「キサマ、魔王の手の者だな」");
		m_wg.buttons[2].doClick();
		// The third option is refused here, which leaves scene 10 and its buttons in place for
		// badEnd and fakeRoute.
		assertEquals(10, m_wg.m_scene);
		assertTrue(shown());
	}

	@Test
	public void badEnd() throws Exception{
		toSecondChoice();
		assertEquals(picture("6.png"), background());
		m_wg.buttons[0].doClick();
		clickTo(14);
		assertEquals(picture("6.png"), background());
		click();
		assertEquals(picture("nc55728.jpg"), background());
		clickTo(16);
		click();
		assertPage(16, "ＢＡＤ　ＥＮＤ");
		// A further click leaves scene 16 and its text unchanged, so the end page does not
		// advance.
		click();
		assertPage(16, "ＢＡＤ　ＥＮＤ");
	}

	@Test
	public void fakeRoute(){
		toSecondChoice();
		m_wg.buttons[1].doClick();
		assertPage(101, "「お前、偽者だろう」");
		clickTo(103);
		click();
		click();
		assertPage(103, "俺の幼なじみがこんなに可愛いわけが");
	}

	@Test
	public void demonKingRoute() throws Exception{
		clickTo(4);
		m_wg.buttons[2].doClick();
		assertPage(3001, "そうだ、俺は確かに魔王と戦っていたはずだ。");
		clickTo(3008);
		assertChoice("「だが断る！」（キリッ）", "「こんなの絶対おかしいだろ」（冷静）", "「え!?　なんだって!?」（難聴）");
		m_wg.buttons[0].doClick();
		// The first option is refused and the choice stays open; the second one leads on.
		assertTrue(shown());
		m_wg.buttons[1].doClick();
		clickTo(3122);
		click();
		assertPage(3122, "社会不適合者");
		assertEquals(picture("3464480.jpg"), background());
	}
}
