/*
 * Runs a branching text story in an applet. start lays out a translucent message panel and three
 * hidden choice buttons, then shows the first scene. Every action event, from a button or from the
 * applet, goes to actionPerformed. That method reads m_scene as the scene to show next, displays
 * it and stores the scene that follows. Three scenes offer a choice; the clicked button sets
 * m_scene, and the chosen scene is shown in the same call. Some scenes name themselves as their
 * successor, so later events show them again.
 */
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import jp.netgamers.free.TUAVG.TUApplet;
import jp.netgamers.free.TUAVG.TUButton;
import jp.netgamers.free.TUAVG.TULabel;

public class wg extends TUApplet implements ActionListener{
	/**
	 * Created at the panel's own width and height in start, so its text area fills the message
	 * panel.
	 */
	TULabel messageLabel;
	/**
	 * actionPerformed indexes 0, 1 and 2 directly, so the length has to stay 3 unless those lines
	 * change too.
	 */
	TUButton[] buttons = new TUButton[3];
	/**
	 * Holds the scene to display on the next event, not the one on screen; 0 is the opening.
	 * Choice scenes 4, 10 and 3008 wait here for a button, and 16, 103 and 3122 are where the
	 * branches stop.
	 */
	int m_scene = 0;

	public void start(){
		FlowLayout layout = new FlowLayout();
		layout.setAlignment(FlowLayout.LEFT);
		JPanel panel = new JPanel(layout);
		// The panel is 15/16 of the width and starts 1/32 in, which leaves equal margins on both
		// sides; for an 800 by 600 applet it sits at (25, 400) and is 750 by 180.
		int width = this.getWidth()*15/16;
		int height = this.getHeight()*3/10;
		panel.setBounds(this.getWidth()/32, this.getHeight()*2/3, width, height);
		// With hasalpha true the top byte is alpha, so 0x44 gives black at 68 of 255 opacity; the
		// border uses the same alpha on white, 2 pixels thick with rounded corners.
		panel.setBackground(new Color(0x44000000, true));
		panel.setBorder(new LineBorder(new Color(0x44ffffff,true), 2, true));
		// MODAL_LAYER places the panel above the layered pane's default layer, so it draws over
		// the applet's normal content.
		this.getLayeredPane().add(panel, JLayeredPane.MODAL_LAYER);

		messageLabel = new TULabel(width,height);
		Font font = new Font(Font.SERIF, Font.BOLD, 32);
		messageLabel.setFont(font);
		messageLabel.setForeground(Color.WHITE);
		panel.add(messageLabel);

		Font buttonFont = new Font(Font.MONOSPACED, Font.BOLD, 32);
		for(int i = 0; i < buttons.length; i++){
			// The buttons stack at 1/6, 2/6 and 3/6 of the height, each 1/10 tall, so they stay
			// above the panel at 2/3; at height 600 they sit at y 100, 200 and 300, each 60 high.
			buttons[i] = new TUButton(this.getWidth()/32, this.getHeight()*(i+1)/6, this.getWidth()*15/16, this.getHeight()/10);
			buttons[i].setFont(buttonFont);
			this.getLayeredPane().add(buttons[i], JLayeredPane.MODAL_LAYER);
			buttons[i].setVisible(false);
			buttons[i].addActionListener(this);
		}

		// Also listens to the applet's own action events, so those advance plain scenes too; at a
		// choice scene such an event matches no button and leaves m_scene unchanged.
		this.addActionListener(this);
		// Shows scene 0 at once; passing null works only because scene 0 returns before e is read.
		this.actionPerformed(null);
	}
	public void actionPerformed(ActionEvent e){
		// Hides the choice buttons on every call; a choice that stays open shows them again at the
		// end.
		buttons[0].setVisible(false);
		buttons[1].setVisible(false);
		buttons[2].setVisible(false);
		// Each branch stores the successor, sets the text, repaints and returns, so at most one
		// scene is shown per event.
		if( m_scene == 0 ){
			m_scene = 1;
			messageLabel.setText("魔王が世界を滅ぼそうとしている。\nそれに立ち向かうのが勇者の俺。\nレベル 30 のツワモノだ。");
			// Only scenes 0, 5 and 14 call setImage.
			setImage("3464480.jpg");
			repaint();
			return;
		}else if( m_scene == 1 ){
			m_scene = 2;
			messageLabel.setText("やった、魔王を倒した！\n俺はレベル 30 のツワモノだが、\n流石に魔王を倒せるとは思わなかった。");
			repaint();
			return;
		}else if( m_scene == 2 ){
			m_scene = 3;
			messageLabel.setText("まるで夢のようだ。そう……これは夢？夢なのか？\nそんな俺を夢から覚ますため、\n部屋へ起こしに来たのは……");
			repaint();
			return;
		}else if( m_scene == 3 ){
			m_scene = 4;
			// Scene 3 only reveals the buttons and moves to 4; the answer is read on the next
			// event.
			buttons[0].setVisible(true);
			buttons[1].setVisible(true);
			buttons[2].setVisible(true);
			// The three options are passed as one string with newlines between them, listed in the
			// order of buttons 0, 1 and 2.
			setText( buttons, "隣に住む可愛い幼なじみ\nなんだ、チワワか\n夢などではない。俺は魔王と戦っているんだ！" );
			repaint();
			return;
		}else if( m_scene == 4 ){
			// a choice only sets the next scene; it is shown by the checks below
			if( e.getSource() == buttons[0] ){
				m_scene = 5;
			}
			if( e.getSource() == buttons[1] ){
				m_scene = 4;
			}
			if( e.getSource() == buttons[2] ){
				m_scene = 3000;
			}
		}
		// This is a new if and not an else-if, so a choice that has just set m_scene to 5 is shown
		// in the same call as the click.
		if( m_scene == 5 ){
			m_scene = 6;
			messageLabel.setText("「ちょっと、隆くん！　早く起きて！\n　学校に遅刻しちゃうでしょ」");
			setImage("6.png");
			repaint();
			return;
		}else if( m_scene == 6 ){
			m_scene = 7;
			messageLabel.setText("可愛い幼なじみはそう言いながら\nベッドで眠る俺をゆすってくる\n体に感じるゆったりとした揺れが心地よい");
			repaint();
			return;
		}else if( m_scene == 7 ){
			m_scene = 8;
			messageLabel.setText("それにしても、なんという夢シチュエーション\nなんだろう\nこんなの２次元の世界だけかと思っていた。");
			repaint();
			return;
		}else if( m_scene == 8 ){
			m_scene = 9;
			messageLabel.setText("本当にこんな娘、存在するのだろうか？\nなんだか信じられなくなってきたぞ\nそれを確かめるために俺が掛けた言葉は……");
			repaint();
			return;
		}else if( m_scene == 9 ){
			m_scene = 10;
			buttons[0].setVisible(true);
			buttons[1].setVisible(true);
			buttons[2].setVisible(true);
			setText( buttons, "「もっと甘い言葉で起こしてくれ」\n「お前、偽者だろう」\n「キサマ、魔王の手の者だな」" );
			repaint();
			return;
		}else if( m_scene == 10 ){
			// Button 0 goes to 11 and button 1 to 100; button 2 keeps 10 and reopens the choice.
			if( e.getSource() == buttons[0] ){
				m_scene = 11;
			}
			if( e.getSource() == buttons[1] ){
				m_scene = 100;
			}
			if( e.getSource() == buttons[2] ){
				m_scene = 10;
			}
		}
		// This starts a separate chain, so 11 chosen above is shown at once.
		if( m_scene == 11 ){
			m_scene = 12;
			messageLabel.setText("「もっと甘い言葉で起こしてくれ」\n「え～っ、もぅしょうがないなぁ隆くんはぁ」\n彼女はそう言うと、少し照れくさそうに続けた。");
			repaint();
			return;
		}else if( m_scene == 12 ){
			m_scene = 13;
			messageLabel.setText("「じゃあ一度しか言わないから\n　ちゃんと聞いててね、いい？」\nなんかドキドキしてきた。これなら起きられそう。");
			repaint();
			return;
		}else if( m_scene == 13 ){
			m_scene = 14;
			messageLabel.setText("「起きろ！　馬鹿者！！！」\nえっ？　馬鹿者？　いくらなんでも、\nそんな言い方……まあおかげで目は覚めたけど。");
			repaint();
			return;
		}else if( m_scene == 14 ){
			m_scene = 15;
			messageLabel.setText("俺はゆっくりと起き上がり、辺りを見渡す。\n見慣れた光景が広がっている。\nだが、見えていたのは俺の部屋ではなかった。");
			setImage("nc55728.jpg");
			repaint();
			return;
		}else if( m_scene == 15 ){
			m_scene = 16;
			messageLabel.setText("「甘い言葉でなくて悪かったな！」\n「せっ、先生！！！」\nワハハハ、クラスに響く笑い声。");
			repaint();
			return;
		}else if( m_scene == 16 ){
			// Scene 16 names itself as its successor, so every later event shows the bad end
			// again.
			m_scene = 16;
			messageLabel.setText("……こうして、俺のあだ名は「甘い言葉」になり\n高校生活は２年の途中で幕を閉じた。\n　　　　　　　　ＢＡＤ　ＥＮＤ");
			repaint();
			return;
		}
		// This chain also holds 3000 and its successors, so button 2 of the first choice, and 100
		// from the second choice, are shown in the same call.
		if( m_scene == 100 ){
			m_scene = 101;
			messageLabel.setText("「お前、偽者だろう」\n「えっ？」");
			repaint();
			return;
		}else if( m_scene == 101 ){
			m_scene = 102;
			messageLabel.setText("「何故ならなぁ、俺の幼なじみ様はなぁ、\n　起こしに来もしねぇし、\n　そもそも俺になんか興味ねぇんだよ。」");
			repaint();
			return;
		}else if( m_scene == 102 ){
			m_scene = 103;
			messageLabel.setText("「それどころか、最近は俺の存在すら忘れてて、\n　学校で会っても気付いてもらえなくて、\n　ロクに口もきいてねぇんだ！」");
			repaint();
			return;
		}else if( m_scene == 103 ){
			// Like 16, scene 103 repeats itself and ends this branch.
			m_scene = 103;
			messageLabel.setText("「隆くん？」\n「つまり！　何が言いたいかと言うとだな\n　俺の幼なじみがこんなに可愛いわけが……」");
			repaint();
			return;
		}else if( m_scene == 3000 ){
			m_scene = 3001;
			messageLabel.setText("そうだ、俺は確かに魔王と戦っていたはずだ。\nでは今の状況は？　ここは一体どこなんだ？\n起き上がろうとすると体中が痛い。");
			repaint();
			return;
		}else if( m_scene == 3001 ){
			m_scene = 3002;
			messageLabel.setText("「気が付いたわね、勇者くん」\n誰だ、俺をそんな風に呼ぶやつは。\n俺には小鳥遊隆志っていう立派な名かあるんだ。");
			repaint();
			return;
		}else if( m_scene == 3002 ){
			m_scene = 3003;
			messageLabel.setText("痛みを堪えて起き上がると、声の主が目に入った。\nそこには、さっき俺が倒したはずの\n魔王の姿があった。");
			repaint();
			return;
		}else if( m_scene == 3003 ){
			m_scene = 3004;
			messageLabel.setText("「げっ、魔王！　なんでお前がここに！\n　というかここはどこだ？　何が目的だ！」\n流石に動揺が隠せなかった。");
			repaint();
			return;
		}else if( m_scene == 3004 ){
			m_scene = 3005;
			messageLabel.setText("「避けようのない滅びも、嘆きも、\n　全て君が覆せばいい。そのための力が、\n　君には備わっているんだから」 ");
			repaint();
			return;
		}else if( m_scene == 3005 ){
			m_scene = 3006;
			messageLabel.setText("はっ？　おまえは何を言っているのだ？\n精神攻撃は基本か。だが、\n俺を動揺させようとしたって、そうはいかないぞ。");
			repaint();
			return;
		}else if( m_scene == 3006 ){
			m_scene = 3007;
			messageLabel.setText("「諦めたらそこで試合終了だよ。でも、\n　君なら運命を変えられる。だから、\n　あたしと契約して魔族になってよ！」");
			repaint();
			return;
		}else if( m_scene == 3007 ){
			m_scene = 3008;
			buttons[0].setVisible(true);
			buttons[1].setVisible(true);
			buttons[2].setVisible(true);
			setText( buttons, "「だが断る！」（キリッ）\n「こんなの絶対おかしいだろ」（冷静）\n「え!?　なんだって!?」（難聴）" );
			repaint();
			return;
		}else if( m_scene == 3008 ){
			// Only button 1 leaves this choice, going to 3100; buttons 0 and 2 keep 3008 and
			// reopen it.
			if( e.getSource() == buttons[0] ){
				m_scene = 3008;
			}
			if( e.getSource() == buttons[1] ){
				m_scene = 3100;
			}
			if( e.getSource() == buttons[2] ){
				m_scene = 3008;
			}
		}
		// Another separate chain, so 3100 is shown on the click that chose it.
		if( m_scene == 3100 ){
			m_scene = 3101;
			messageLabel.setText("「こんなの絶対おかしいだろ。魔王が勧誘とか\n　ふざけてんのかよ。もう一度倒して\n　目を覚まさせてやる！！！」");
			repaint();
			return;
		}else if( m_scene == 3101 ){
			m_scene = 3102;
			messageLabel.setText("「ずいぶん威勢がいいのね。流石は勇者、\n　といったところかしら。\n　でもね、目を覚ますのはあなたの方よ」");
			repaint();
			return;
		}else if( m_scene == 3102 ){
			m_scene = 3103;
			messageLabel.setText("魔王はそう言うと、凄まじい魔力エネルギー弾を\n放ってきた。不意の出来事で、\n俺には避ける暇もなかった。");
			repaint();
			return;
		}else if( m_scene == 3103 ){
			m_scene = 3104;
			messageLabel.setText("「勇者よ、目覚めなさい！！！」\n「ぬわーーーーっ」\n俺は目が覚めた。");
			repaint();
			return;
		}else if( m_scene == 3104 ){
			m_scene = 3105;
			messageLabel.setText("……また中二くさい夢を見てしまった。\nもうとっくに卒業した筈なのに。\nいつまでこんな夢を見てしまうのだろうか。");
			repaint();
			return;
		}else if( m_scene == 3105 ){
			m_scene = 3106;
			messageLabel.setText("俺は勇者でも何でもないただの高校２年生。\n平凡な毎日を送っている。");
			repaint();
			return;
		}else if( m_scene == 3106 ){
			m_scene = 3107;
			messageLabel.setText("いつものように制服に着替え、朝食を食べ、\n学校へ向かう。退屈な日常だ。");
			repaint();
			return;
		}else if( m_scene == 3107 ){
			m_scene = 3108;
			messageLabel.setText("この生活に刺激が欲しくないのかと聞かれれば、\nそれを否定するのはウソになる。");
			repaint();
			return;
		}else if( m_scene == 3108 ){
			m_scene = 3109;
			messageLabel.setText("だがもちろん、この地球に魔王が降り立ち、\nそれに立ち向かう、なんて刺激は望んでいない。\nの、望んでなんかないんだからねっ！");
			repaint();
			return;
		}else if( m_scene == 3109 ){
			m_scene = 3110;
			messageLabel.setText("俺が希望する刺激はもっと普通な……\nそう、例えば「彼女」なんて存在とか。\nそういうフツーの高校生っぽい刺激だ。");
			repaint();
			return;
		}else if( m_scene == 3110 ){
			m_scene = 3111;
			messageLabel.setText("もちろん、アニメやラノベのような\n青春ラブコメが非現実的なことは分かっている。");
			repaint();
			return;
		}else if( m_scene == 3111 ){
			m_scene = 3112;
			messageLabel.setText("でも、魔王がどうとか、俺が勇者で世界を救う、\nとかいうよりは現実的なんじゃないかなって\n思ってたりもする。");
			repaint();
			return;
		}else if( m_scene == 3112 ){
			m_scene = 3113;
			messageLabel.setText("いや、実はそれも同程度に非現実的な\n妄想なのかもしれない。でも実際、現実に\n存在しているものもある。");
			repaint();
			return;
		}else if( m_scene == 3113 ){
			m_scene = 3114;
			messageLabel.setText("－－幼なじみ－－－\n青春ラブコメでおなじみの存在だか、\n実は俺にも幼なじみがいる。いや、いたのだ。");
			repaint();
			return;
		}else if( m_scene == 3114 ){
			m_scene = 3115;
			messageLabel.setText("家の隣には幼なじみが住んでいる。\n贔屓目に見てしまうのを差し引いても\n可愛いと思われる部類だ。");
			repaint();
			return;
		}else if( m_scene == 3115 ){
			m_scene = 3116;
			messageLabel.setText("小学生の頃までは普通に遊んでた。\nけれども中学に入ると間もなく、\n疎遠になってしまった。");
			repaint();
			return;
		}else if( m_scene == 3116 ){
			m_scene = 3117;
			messageLabel.setText("なぜ疎遠になってしまったかというと、\n思春期に差し掛かり、意識してしまうようになった、\nという訳ではない。");
			repaint();
			return;
		}else if( m_scene == 3117 ){
			m_scene = 3118;
			messageLabel.setText("変わってしまったのだ。俺が。\n今思うと、なんてバカだったんだろうと思う。\n全てはアイツのせいだ。あの忌々しい……。");
			repaint();
			return;
		}else if( m_scene == 3118 ){
			m_scene = 3119;
			messageLabel.setText("「大変だ相棒、ついに我が目覚める時が\n　来てしまったようだ。」\nコイツの名前は高座浩谷（たかざ・こうや）。");
			repaint();
			return;
		}else if( m_scene == 3119 ){
			m_scene = 3120;
			messageLabel.setText("中学１年のとき、席が近かったというだけで\nなんとなく親しくなって、\nそれ以来の付き合いだ。");
			repaint();
			return;
		}else if( m_scene == 3120 ){
			m_scene = 3121;
			messageLabel.setText("コイツ、浩谷は中二病……というか邪気眼だった。\nが、アニメやゲームが好きだった俺は、\n特に気にもならず、話を合わせていった。");
			repaint();
			return;
		}else if( m_scene == 3121 ){
			// No branch tests 3122, so every later event falls through all the chains and changes
			// neither the text nor m_scene.
			m_scene = 3122;
			messageLabel.setText("それに、ラノベなんかに出てくるような\n社会不適合者、って感じの酷いキャラというまででは\nなかったから、特に気にもならなかった。");
			repaint();
			return;
		}
		// A refused option, or a click beside the buttons, keeps the choice open.
		if( m_scene == 4 || m_scene == 10 || m_scene == 3008 ){
			buttons[0].setVisible(true);
			buttons[1].setVisible(true);
			buttons[2].setVisible(true);
		}
	}
}
