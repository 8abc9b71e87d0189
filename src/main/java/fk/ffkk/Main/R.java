package fk.ffkk.Main;

/**
 * 注意：此类一经创建就不再允许手工更改。
 * 当添加资源时利用此类将所有资源与一种ID衔接。
 * <p>
 * 工程里每个被认定的资源都会产生此类的一项。
 */
public final class R {
	public static final class attr {
	}
	// DrawableID
	public static final class drawable {
		public static final int aiyouxi=0x7f020000;
		
		public static final int background_stage1=0x7f020001;//第一关背景图
		
		public static final int background_stage2=0x7f020002;//第二关背景图
		
		public static final int bullet1=0x7f020003;//子弹1
		public static final int bullet2=0x7f020004;//子弹2
		public static final int bullet3=0x7f020005;//子弹3
		public static final int bullet4=0x7f020006;//子弹4
		public static final int bullet5=0x7f020007;//子弹5
		
		public static final int cannon0=0x7f020008;//大炮0号ID
		public static final int cannon1=0x7f020009;//大炮1号ID
		public static final int cannon2=0x7f02000a;//大炮2号ID
		public static final int cannon3=0x7f02000b;//大炮3号ID
		public static final int cannon4=0x7f02000c;//大炮4号ID
		public static final int cannon5=0x7f02000d;//大炮5号ID
		public static final int cannon6=0x7f02000e;//大炮6号ID
		public static final int cannon7=0x7f02000f;//大炮7号ID
		
		public static final int help_next_0=0x7f020010; //帮助中的前一页帮助
		public static final int help_next_1=0x7f020011; //帮助中的后一页帮助
		
		public static final int help_stage_1=0x7f020012;
		public static final int help_stage_2=0x7f020013; 
		
		public static final int ic_launcher=0x7f020014;
		
		public static final int info_back_0=0x7f020015;
		public static final int info_back_1=0x7f020016;
		public static final int info_cover=0x7f020017;
		
		public static final int jieshao1=0x7f020018;
		public static final int jieshao2=0x7f020019;
		
		public static final int level_bg=0x7f02001a;
		public static final int level_lock=0x7f02001b;
		public static final int level_lock_=0x7f02001c;
		public static final int level_num=0x7f02001d;
		
		public static final int life0=0x7f02001e; //生命值0号ID
		public static final int logoshu=0x7f02001f;
		
		public static final int mainmenu_background=0x7f020020;//主菜单背景图
		public static final int mainmenu_key0=0x7f020021;
		public static final int mainmenu_key1=0x7f020022;
		
		public static final int mainmenu_key10=0x7f020023;
		public static final int mainmenu_key11=0x7f020024;
		public static final int mainmenu_key12=0x7f020025;
		public static final int mainmenu_key13=0x7f020026;
		public static final int mainmenu_key14=0x7f020027;
		public static final int mainmenu_key15=0x7f020028;
		public static final int mainmenu_key16=0x7f020029;
		public static final int mainmenu_key17=0x7f02002a;
		public static final int mainmenu_key2=0x7f02002b; 
		public static final int mainmenu_key3=0x7f02002c; 
		public static final int mainmenu_key4=0x7f02002d;
		public static final int mainmenu_key5=0x7f02002e;
		public static final int mainmenu_key6=0x7f02002f; 
		public static final int mainmenu_key7=0x7f020030; 
		public static final int mainmenu_key8=0x7f020031;
		public static final int mainmenu_key9=0x7f020032;
		
		public static final int menu0=0x7f020033; //菜单0号ID
		public static final int menu1=0x7f020034; //菜单1号ID
		public static final int menu10=0x7f020035; //菜单10号ID
		public static final int menu11=0x7f020036; //菜单11号ID
		public static final int menu12=0x7f020037; //菜单12号ID
		public static final int menu13=0x7f020038; //菜单13号ID
		public static final int menu14=0x7f020039; //菜单14号ID
		public static final int menu15=0x7f02003a; //菜单15号ID
		public static final int menu16=0x7f02003b; //菜单16号ID
		public static final int menu2=0x7f02003c; //菜单2号ID
		public static final int menu3=0x7f02003d; //菜单3号ID
		public static final int menu4=0x7f02003e; //菜单4号ID
		public static final int menu5=0x7f02003f; //菜单5号ID
		public static final int menu6=0x7f020040; //菜单6号ID
		public static final int menu7=0x7f020041; //菜单7号ID
		public static final int menu8=0x7f020042; //菜单8号ID
		public static final int menu9=0x7f020043; //菜单9号ID
		
		public static final int moshi0=0x7f020044;
		public static final int moshi1=0x7f020045;
		public static final int moshi2=0x7f020046;
		public static final int moshi3=0x7f020047;
		public static final int moshi4=0x7f020048;
		public static final int moshi5=0x7f020049;
		public static final int moshi6=0x7f02004a;
		
		public static final int npc10_0 = 0x7f02004b; //npc10号Id
		public static final int npc10_1 = 0x7f02004c; //npc10号Id
		public static final int npc10_2 = 0x7f02004d; //npc10号Id
		public static final int npc10_3 = 0x7f02004e; //npc10号Id
		public static final int npc10_4 = 0x7f02004f; //npc10号Id
		public static final int npc10_5 = 0x7f020050; //npc10号Id
		public static final int npc10_6 = 0x7f020051; //npc10号Id
		public static final int npc10_7 = 0x7f020052; //npc10号Id
		public static final int npc10_8 = 0x7f020053; //npc10号Id
		
		public static final int npc11_0 = 0x7f020054; //npc11号Id
		public static final int npc11_1 = 0x7f020055; //npc11号Id
		public static final int npc11_2 = 0x7f020056; //npc11号Id
		public static final int npc11_3 = 0x7f020057; //npc11号Id
		public static final int npc11_4 = 0x7f020058; //npc11号Id
		public static final int npc11_5 = 0x7f020059; //npc11号Id
		public static final int npc11_6 = 0x7f02005a; //npc11号Id
		public static final int npc11_7 = 0x7f02005b; //npc11号Id
		public static final int npc11_8 = 0x7f02005c; //npc11号Id
		
		public static final int npc12_0 = 0x7f02005d; //npc12号Id
		public static final int npc12_1 = 0x7f02005e; //npc12号Id
		public static final int npc12_2 = 0x7f02005f; //npc12号Id
		public static final int npc12_3 = 0x7f020060; //npc12号Id
		public static final int npc12_4 = 0x7f020061; //npc12号Id
		public static final int npc12_5 = 0x7f020062; //npc12号Id
		public static final int npc12_6 = 0x7f020063; //npc12号Id
		public static final int npc12_7 = 0x7f020064; //npc12号Id
		public static final int npc12_8 = 0x7f020065; //npc12号Id   

		public static final int npc13_0 = 0x7f020066; //npc13号Id
		public static final int npc13_1 = 0x7f020067; //npc13号Id
		public static final int npc13_2 = 0x7f020068; //npc13号Id
		public static final int npc13_3 = 0x7f020069; //npc13号Id
		public static final int npc13_4 = 0x7f02006a; //npc13号Id
		public static final int npc13_5 = 0x7f02006b; //npc13号Id
		public static final int npc13_6 = 0x7f02006c; //npc13号Id
		public static final int npc13_7 = 0x7f02006d; //npc13号Id
		public static final int npc13_8 = 0x7f02006e; //npc13号Id   

		public static final int npc14_0 = 0x7f02006f; //npc14号Id
		public static final int npc14_1 = 0x7f020070; //npc14号Id
		public static final int npc14_2 = 0x7f020071; //npc14号Id
		public static final int npc14_3 = 0x7f020072; //npc14号Id
		public static final int npc14_4 = 0x7f020073; //npc14号Id
		public static final int npc14_5 = 0x7f020074; //npc14号Id
		public static final int npc14_6 = 0x7f020075; //npc14号Id
		public static final int npc14_7 = 0x7f020076; //npc14号Id
		public static final int npc14_8 = 0x7f020077; //npc14号Id   
		
		public static final int npc15_0 = 0x7f020078; //npc15号Id
		public static final int npc15_1 = 0x7f020079; //npc15号Id
		public static final int npc15_2 = 0x7f02007a; //npc15号Id
		public static final int npc15_3 = 0x7f02007b; //npc15号Id
		public static final int npc15_4 = 0x7f02007c; //npc15号Id
		public static final int npc15_5 = 0x7f02007d; //npc15号Id
		public static final int npc15_6 = 0x7f02007e; //npc15号Id
		public static final int npc15_7 = 0x7f02007f; //npc15号Id
		public static final int npc15_8 = 0x7f020080; //npc15号Id    
		
		//npc的id了
		public static final int npc1_0=0x7f020081; //怪兽1的id
		public static final int npc1_1=0x7f020082; //怪兽1的id
		public static final int npc1_2=0x7f020083; //怪兽1的id
		public static final int npc1_3=0x7f020084; //怪兽1的id
		public static final int npc1_4=0x7f020085; //怪兽1的id
		public static final int npc1_5=0x7f020086; //怪兽1的id
		public static final int npc1_6=0x7f020087; //怪兽1的id 
		public static final int npc1_7=0x7f020088; //怪兽1的id
		public static final int npc1_8=0x7f020089; //怪兽1的id 
		
		public static final int npc2_0=0x7f02008a; //怪兽2的id
		public static final int npc2_1=0x7f02008b; //怪兽2的id
		public static final int npc2_2=0x7f02008c; //怪兽2的id
		public static final int npc2_3=0x7f02008d; //怪兽2的id
		public static final int npc2_4=0x7f02008e; //怪兽2的id
		public static final int npc2_5=0x7f02008f; //怪兽2的id
		public static final int npc2_6=0x7f020090; //怪兽2的id 
		public static final int npc2_7=0x7f020091; //怪兽2的id
		public static final int npc2_8=0x7f020092; //怪兽2的id  
		
		public static final int npc3_0=0x7f020093; //怪兽3的id
		public static final int npc3_1=0x7f020094; //怪兽3的id
		public static final int npc3_2=0x7f020095; //怪兽3的id
		public static final int npc3_3=0x7f020096; //怪兽3的id
		public static final int npc3_4=0x7f020097; //怪兽3的id
		public static final int npc3_5=0x7f020098; //怪兽3的id
		public static final int npc3_6=0x7f020099; //怪兽3的id 
		public static final int npc3_7=0x7f02009a; //怪兽3的id
		public static final int npc3_8=0x7f02009b; //怪兽3的id 
		public static final int npc3_dao_1=0x7f02009c;
		public static final int npc3_dao_2=0x7f02009d;
		
		public static final int npc4_0=0x7f02009e; //怪兽4的id
		public static final int npc4_1=0x7f02009f; //怪兽4的id
		public static final int npc4_2=0x7f0200a0; //怪兽4的id
		public static final int npc4_3=0x7f0200a1; //怪兽4的id
		public static final int npc4_4=0x7f0200a2; //怪兽4的id
		public static final int npc4_5=0x7f0200a3; //怪兽4的id
		public static final int npc4_6=0x7f0200a4; //怪兽4的id 
		public static final int npc4_7=0x7f0200a5; //怪兽4的id
		public static final int npc4_8=0x7f0200a6; //怪兽4的id 
		
		public static final int npc5_0=0x7f0200a7; //怪兽5的id
		public static final int npc5_1=0x7f0200a8; //怪兽5的id
		public static final int npc5_2=0x7f0200a9; //怪兽5的id
		public static final int npc5_3=0x7f0200aa; //怪兽5的id
		public static final int npc5_4=0x7f0200ab; //怪兽5的id
		public static final int npc5_5=0x7f0200ac; //怪兽5的id
		public static final int npc5_6=0x7f0200ad; //怪兽5的id 
		public static final int npc5_7=0x7f0200ae; //怪兽5的id
		public static final int npc5_8=0x7f0200af; //怪兽5的id 
		
		public static final int npc6_0=0x7f0200b0; //怪兽6的id
		public static final int npc6_1=0x7f0200b1; //怪兽6的id
		public static final int npc6_2=0x7f0200b2; //怪兽6的id
		public static final int npc6_3=0x7f0200b3; //怪兽6的id
		public static final int npc6_4=0x7f0200b4; //怪兽6的id
		public static final int npc6_5=0x7f0200b5; //怪兽6的id
		public static final int npc6_6=0x7f0200b6; //怪兽6的id 
		public static final int npc6_7=0x7f0200b7; //怪兽6的id
		public static final int npc6_8=0x7f0200b8; //怪兽6的id 
		
		public static final int npc7_0=0x7f0200b9; //怪兽7的id
		public static final int npc7_1=0x7f0200ba; //怪兽7的id
		public static final int npc7_2=0x7f0200bb; //怪兽7的id
		public static final int npc7_3=0x7f0200bc; //怪兽7的id
		public static final int npc7_4=0x7f0200bd; //怪兽7的id
		public static final int npc7_5=0x7f0200be; //怪兽7的id
		public static final int npc7_6=0x7f0200bf; //怪兽7的id 
		public static final int npc7_7=0x7f0200c0; //怪兽7的id
		public static final int npc7_8=0x7f0200c1; //怪兽7的id 
		
		public static final int npc8_0=0x7f0200c2; //怪兽8的id
		public static final int npc8_1=0x7f0200c3; //怪兽8的id
		public static final int npc8_2=0x7f0200c4; //怪兽8的id
		public static final int npc8_3=0x7f0200c5; //怪兽8的id
		public static final int npc8_4=0x7f0200c6; //怪兽8的id
		public static final int npc8_5=0x7f0200c7; //怪兽8的id
		public static final int npc8_6=0x7f0200c8; //怪兽8的id 
		public static final int npc8_7=0x7f0200c9; //怪兽8的id
		public static final int npc8_8=0x7f0200ca; //怪兽8的id 
		
		public static final int npc9_0=0x7f0200cb; //怪兽9的id
		public static final int npc9_1=0x7f0200cc; //怪兽9的id
		public static final int npc9_2=0x7f0200cd; //怪兽9的id
		public static final int npc9_3=0x7f0200ce; //怪兽9的id
		public static final int npc9_4=0x7f0200cf; //怪兽9的id
		public static final int npc9_5=0x7f0200d0; //怪兽9的id
		public static final int npc9_6=0x7f0200d1; //怪兽9的id 
		public static final int npc9_7=0x7f0200d2; //怪兽9的id
		public static final int npc9_8=0x7f0200d3; //怪兽9的id 
		
		public static final int over0=0x7f0200d4; //结束菜单0号
		public static final int over1=0x7f0200d5; //结束菜单1号
		public static final int over2=0x7f0200d6; //结束菜单2号
		public static final int over3=0x7f0200d7; //结束菜单3号
		public static final int over4=0x7f0200d8; //结束菜单4号
		public static final int over5=0x7f0200d9; //结束菜单5号
		public static final int over6=0x7f0200da; //结束菜单6号
		
		public static final int palayer0 = 0x7f0200db; // 玩家0号ID
		
		public static final int pass0=0x7f0200dc; //过关图片0号ID
		public static final int pass1=0x7f0200dd; //过关图片1号ID
		public static final int pass2=0x7f0200de; //过关图片2号ID
		
		public static final int select_background=0x7f0200df; //选择关卡背景图
		
		public static final int shop_0 = 0x7f0200e0; //购物台icon0号ID
		public static final int shop_1 = 0x7f0200e1; //购物台icon1号ID
		public static final int shop_10 = 0x7f0200e2; //购物台icon10号ID
		public static final int shop_11 = 0x7f0200e3; //购物台icon11号ID
		public static final int shop_12 = 0x7f0200e4; //购物台icon12号ID
		public static final int shop_13 = 0x7f0200e5; //购物台icon13号ID
		public static final int shop_14 = 0x7f0200e6; //购物台icon14号ID
		public static final int shop_15 = 0x7f0200e7; //购物台icon15号ID
		public static final int shop_16 = 0x7f0200e8; //购物台icon16号ID
		public static final int shop_17 = 0x7f0200e9; //购物台icon17号ID
		public static final int shop_18 = 0x7f0200ea; //购物台icon18号ID
		public static final int shop_19 = 0x7f0200eb; //购物台icon19号ID
		public static final int shop_2 = 0x7f0200ec; //购物台icon2号ID
		public static final int shop_20 = 0x7f0200ed; //购物台icon20号ID
		public static final int shop_21 = 0x7f0200ee; //购物台icon21号ID
		public static final int shop_22 = 0x7f0200ef; //购物台icon22号ID
		public static final int shop_23 = 0x7f0200f0; //购物台icon23号ID
		public static final int shop_24 = 0x7f0200f1; //购物台icon24号ID
		public static final int shop_3 = 0x7f0200f2; //购物台icon3号ID
		public static final int shop_4 = 0x7f0200f3; //购物台icon4号ID
		public static final int shop_5 = 0x7f0200f4; //购物台icon5号ID
		public static final int shop_6 = 0x7f0200f5; //购物台icon6号ID
		public static final int shop_7 = 0x7f0200f6; //购物台icon7号ID
		public static final int shop_8 = 0x7f0200f7; //购物台icon8号ID
		public static final int shop_9 = 0x7f0200f8; //购物台icon9号ID
		
		public static final int tishi0 = 0x7f0200f9; //第一次进入游戏提示0号ID
		public static final int tishi1 = 0x7f0200fa; //第一次进入游戏提示1号ID
		public static final int tishi2 = 0x7f0200fb; //第一次进入游戏提示2号ID
		public static final int tishi3 = 0x7f0200fc; //第一次进入游戏提示3号ID
		public static final int tishi4 = 0x7f0200fd; //第一次进入游戏提示4号ID
		public static final int tishi5 = 0x7f0200fe; //第一次进入游戏提示5号ID
		
		public static final int ts1 = 0x7f0200ff; //特殊圆球1号ID
		public static final int ts10 = 0x7f020100; //特殊圆球10号ID
		public static final int ts11 = 0x7f020101; //特殊圆球11号ID
		public static final int ts12 = 0x7f020102; //特殊圆球12号ID
		public static final int ts13 = 0x7f020103; //特殊圆球13号ID
		public static final int ts14 = 0x7f020104; //特殊圆球14号ID
		public static final int ts15 = 0x7f020105; //特殊圆球15号ID
		public static final int ts2 = 0x7f020106; //特殊圆球2号ID
		public static final int ts3 = 0x7f020107; //特殊圆球3号ID
		public static final int ts4 = 0x7f020108; //特殊圆球4号ID
		public static final int ts5 = 0x7f020109; //特殊圆球5号ID
		public static final int ts6 = 0x7f02010a; //特殊圆球6号ID
		public static final int ts7 = 0x7f02010b; //特殊圆球7号ID
		public static final int ts8 = 0x7f02010c; //特殊圆球8号ID
		public static final int ts9 = 0x7f02010d; //特殊圆球9号ID
		public static final int tsx = 0x7f02010e; //特殊圆球大小号ID
		
		public static final int tx0 = 0x7f02010f; //各种圆球0号ID
		public static final int tx1 = 0x7f020110; //小魔球ID
		public static final int tx1_0 = 0x7f020111; //小魔球爆炸后的动画ID
		public static final int tx1_1 = 0x7f020112; //小魔球爆炸后的动画ID
		public static final int tx1_2 = 0x7f020113; //小魔球爆炸后的动画ID
		public static final int tx1_3 = 0x7f020114; //小魔球爆炸后的动画ID
		public static final int tx1_4 = 0x7f020115; //小魔球爆炸后的动画ID
		public static final int tx2 = 0x7f020116; //中魔球ID
		public static final int tx2_0 = 0x7f020117; //中魔球爆炸后的动画
		public static final int tx2_1 = 0x7f020118; //中魔球爆炸后的动画
		public static final int tx2_2 = 0x7f020119; //中魔球爆炸后的动画
		public static final int tx2_3 = 0x7f02011a; //中魔球爆炸后的动画
		public static final int tx2_4 = 0x7f02011b; //中魔球爆炸后的动画
		public static final int tx3 = 0x7f02011c; //大魔球ID
		public static final int tx3_0 = 0x7f02011d; //大魔球爆炸后的动画
		public static final int tx3_1 = 0x7f02011e; //大魔球爆炸后的动画
		public static final int tx3_2 = 0x7f02011f; //大魔球爆炸后的动画
		public static final int tx3_3 = 0x7f020120; //大魔球爆炸后的动画
		public static final int tx3_4 = 0x7f020121; //大魔球爆炸后的动画
		public static final int tx4 = 0x7f020122; //巨大魔球ID
		public static final int tx4_0 = 0x7f020123; //巨大魔球爆炸后的动画
		public static final int tx4_1 = 0x7f020124; //巨大魔球爆炸后的动画
		public static final int tx4_2 = 0x7f020125; //巨大魔球爆炸后的动画
		public static final int tx4_3 = 0x7f020126; //巨大魔球爆炸后的动画
		public static final int tx4_4 = 0x7f020127; //巨大魔球爆炸后的动画
		
		public static final int ui0 = 0x7f020128; //ui0号ID
		public static final int ui1 = 0x7f020129; //ui1号ID
		public static final int ui2 = 0x7f02012a; //ui2号ID
		public static final int ui3 = 0x7f02012b; //ui3号ID
		public static final int ui4 = 0x7f02012c; //ui4号ID
		public static final int ui5 = 0x7f02012d; //ui5号ID
		public static final int ui6 = 0x7f02012e; //ui6号ID
		public static final int ui7 = 0x7f02012f; //ui7号ID
		public static final int ui8 = 0x7f020130; //ui8号ID
		public static final int ui9 = 0x7f020131; //ui9号ID
		
		public static final int wall0 = 0x7f020132; //wall0号ID
		public static final int wall1 = 0x7f020133; //wall1号ID
		public static final int wall2 = 0x7f020134; //wall2号ID
		public static final int wall3 = 0x7f020135; //wall3号ID
		public static final int wall4 = 0x7f020136; //wall4号ID
		public static final int wall5 = 0x7f020137; //wall5号ID
		public static final int wall6 = 0x7f020138; //wall6号ID
		public static final int wall7 = 0x7f020139; //wall7号ID
		public static final int wall8 = 0x7f02013a; //wall8号ID
		
		public static final int win0 = 0x7f02013b; //胜利后的画面ID
    }
	// RAW
	public static final class raw {
		public static final int background_title=0x7f040002; //背景标题
		public static final int background1=0x7f040000; //背景
		public static final int background2=0x7f040001; //背景
		public static final int ring=0x7f04000a; 
		public static final int na=0x7f040009; 
		public static final int n1=0x7f040004; 
		public static final int n2=0x7f040005;
		public static final int n4=0x7f040007; 
		public static final int n5=0x7f040008; 
		public static final int n3=0x7f040006; 
		public static final int zd1=0x7f04000b;
		public static final int zd2=0x7f04000c;
		public static final int zd3=0x7f04000d;
		public static final int zd4=0x7f04000e;
		public static final int game_over=0x7f040003;
	}
	
	
	public static final class layout{
		public static final int main =0x7f030000;
	}
	
	public static final class string {
		public static final int hello = 0x7f050000;
		public static final int app_name=0x7f050001;
	}

}
