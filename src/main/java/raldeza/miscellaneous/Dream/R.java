package raldeza.miscellaneous.Dream;

/**
 * <p>
 * Auto-generated file Do not modify.
 */
public final class R {

    public static final class attr {
        public static final int hspace = 0x7f010000;
        public static final int layout_space = 0x7f010002;
        public static final int vspace = 0x7f010001;
    }

    public static final class string {
        public static final int absolutely_yes = 0x7f060023;
        public static final int app_name = 0x7f060000;
        public static final int bitik = 0x7f060016;
        public static final int comment = 0x7f060021;
        public static final int comments = 0x7f060012;
        public static final int connet_to_other_words = 0x7f060014;
        public static final int continue_ = 0x7f060008;
        public static final int copy = 0x7f060018;
        public static final int copy_successfull = 0x7f060019;
        public static final int ebrahim_kermani = 0x7f060010;
        public static final int email = 0x7f060006;
        public static final int five_star = 0x7f060024;
        public static final int hamid_raldeza = 0x7f06000b;
        public static final int idea_graphist = 0x7f06000a;
        public static final int later = 0x7f060022;
        public static final int learning_english = 0x7f060015;
        public static final int manual_search = 0x7f060003;
        public static final int mp3_save_failed = 0x7f060020;
        public static final int mp3_save_successfull = 0x7f06001f;
        public static final int otherProd = 0x7f060013;
        public static final int other_share_way = 0x7f060007;
        public static final int pic_save_failed = 0x7f06001c;
        public static final int pic_save_successfull = 0x7f06001b;
        public static final int programmer = 0x7f06000c;
        public static final int raldeza_email = 0x7f06000d;
        public static final int save = 0x7f06001a;
        public static final int save_mp3 = 0x7f06001e;
        public static final int save_pic = 0x7f06001d;
        public static final int search2_hint = 0x7f060004;
        public static final int search_dream = 0x7f06000f;
        public static final int search_hint = 0x7f060002;
        public static final int see_more_pic = 0x7f060009;
        public static final int share_deal = 0x7f060005;
        public static final int siami_email = 0x7f06000e;
        public static final int taabir = 0x7f060001;
        public static final int version = 0x7f060011;
        public static final int yes = 0x7f060017;
    }

    public static final class plurals {
        public static final int deal_service_new_deal = 0x7f050000;
    }

    public static final class drawable {
        public static final int a_5 = 0x7f020000;
        public static final int a_6 = 0x7f020001;
        public static final int a_7 = 0x7f020002;
        public static final int a_8 = 0x7f020003;
        public static final int ad1 = 0x7f020004;
        public static final int ad2 = 0x7f020005;
        public static final int ad3 = 0x7f020006;
        public static final int ad4 = 0x7f020007;
        public static final int ad5 = 0x7f020008;
        public static final int at = 0x7f020009;
        public static final int back_play = 0x7f02000a;
        public static final int bg = 0x7f02000b;
        public static final int btn_collapse_style = 0x7f02000c;
        public static final int btn_go = 0x7f02000d;
        public static final int btn_go_tap = 0x7f02000e;
        public static final int btn_share_style = 0x7f02000f;
        public static final int call_us = 0x7f020010;
        public static final int collapse = 0x7f020011;
        public static final int collapse_pressed = 0x7f020012;
        public static final int comments_bg = 0x7f020013;
        public static final int details_toolbar = 0x7f020014;
        public static final int dv = 0x7f020015;
        public static final int group_indicator = 0x7f020016;
        public static final int header_bg = 0x7f020017;
        public static final int hp_fav_star = 0x7f020018;
        public static final int hzt = 0x7f020019;
        public static final int ic_launcher = 0x7f02001a;
        public static final int lib_center = 0x7f02001b;
        public static final int lib_left = 0x7f02001c;
        public static final int lib_right = 0x7f02001d;
        public static final int library = 0x7f02001e;
        public static final int neshangar_close = 0x7f02001f;
        public static final int neshangar_open = 0x7f020020;
        public static final int next_play = 0x7f020021;
        public static final int pause = 0x7f020022;
        public static final int play = 0x7f020023;
        public static final int play_center_left = 0x7f020024;
        public static final int play_center_right = 0x7f020025;
        public static final int push_icon = 0x7f020026;
        public static final int push_small = 0x7f020027;
        public static final int sabte_khab = 0x7f020028;
        public static final int search_btn_center = 0x7f020029;
        public static final int search_btn_left = 0x7f02002a;
        public static final int search_btn_right = 0x7f02002b;
        public static final int searchbar_bg = 0x7f02002c;
        public static final int seperator = 0x7f02002d;
        public static final int share = 0x7f02002e;
        public static final int share_pressed = 0x7f02002f;
        public static final int style_btn_call_us = 0x7f020030;
        public static final int style_btn_library = 0x7f020031;
        public static final int style_btn_tabir = 0x7f020032;
        public static final int tabir = 0x7f020033;
        public static final int tbq = 0x7f020034;
        public static final int textbox = 0x7f020035;
        public static final int txt_search_bg = 0x7f020036;
        public static final int txt_search_right = 0x7f020037;
        public static final int zarebin = 0x7f020038;
    }

    public static final class layout {
        public static final int about_us = 0x7f030000;
        public static final int article = 0x7f030001;
        public static final int child_item = 0x7f030002;
        public static final int dream_details = 0x7f030003;
        public static final int dream_list = 0x7f030004;
        public static final int dream_search = 0x7f030005;
        public static final int group_item = 0x7f030006;
        public static final int library = 0x7f030007;
        public static final int main = 0x7f030008;
    }

    public static final class array {
        public static final int persian_chars = 0x7f040000;
    }

    public static final class id {
        public static final int ad = 0x7f070011;
        public static final int btnMenu = 0x7f07000f;
        public static final int btnNext = 0x7f07001d;
        public static final int btnPlay = 0x7f070020;
        public static final int btnPrev = 0x7f07001e;
        public static final int btnSavePic = 0x7f070007;
        public static final int btn_call_us = 0x7f07004c;
        public static final int btn_library = 0x7f07004d;
        public static final int btn_save_music = 0x7f070008;
        public static final int btn_tabir = 0x7f07004b;
        public static final int button = 0x7f070025;
        public static final int button1 = 0x7f070024;
        public static final int button2 = 0x7f070027;
        public static final int button3 = 0x7f070028;
        public static final int button4 = 0x7f07002e;
        public static final int button6 = 0x7f070034;
        public static final int button7 = 0x7f070035;
        public static final int childContainer = 0x7f07000a;
        public static final int commentsLayout = 0x7f070012;
        public static final int delete = 0x7f07000c;
        public static final int exp_list_dream = 0x7f070016;
        public static final int grpContainer = 0x7f070022;
        public static final int header = 0x7f070000;
        public static final int imageView = 0x7f070015;
        public static final int imageView1 = 0x7f070013;
        public static final int imageView10 = 0x7f070031;
        public static final int imageView11 = 0x7f070032;
        public static final int imageView12 = 0x7f070037;
        public static final int imageView13 = 0x7f070038;
        public static final int imageView14 = 0x7f070039;
        public static final int imageView15 = 0x7f07003b;
        public static final int imageView16 = 0x7f07003c;
        public static final int imageView17 = 0x7f07003d;
        public static final int imageView18 = 0x7f07003f;
        public static final int imageView19 = 0x7f070040;
        public static final int imageView2 = 0x7f070018;
        public static final int imageView20 = 0x7f070041;
        public static final int imageView21 = 0x7f070043;
        public static final int imageView22 = 0x7f070044;
        public static final int imageView23 = 0x7f070045;
        public static final int imageView24 = 0x7f070047;
        public static final int imageView25 = 0x7f070048;
        public static final int imageView26 = 0x7f070049;
        public static final int imageView3 = 0x7f07001b;
        public static final int imageView4 = 0x7f07001c;
        public static final int imageView5 = 0x7f07001f;
        public static final int imageView6 = 0x7f07002a;
        public static final int imageView7 = 0x7f07002b;
        public static final int imageView8 = 0x7f07002c;
        public static final int imageView9 = 0x7f070030;
        public static final int imageViewPage1 = 0x7f07004e;
        public static final int imgSlide = 0x7f070021;
        public static final int linearLayout = 0x7f07002d;
        public static final int linearLayout1 = 0x7f070033;
        public static final int manual_search_layout = 0x7f070017;
        public static final int navbar = 0x7f07004a;
        public static final int relativeLayout = 0x7f070026;
        public static final int relativeLayout1 = 0x7f070029;
        public static final int relativeLayout2 = 0x7f07002f;
        public static final int relativeLayout3 = 0x7f070036;
        public static final int relativeLayout4 = 0x7f07003a;
        public static final int relativeLayout5 = 0x7f07003e;
        public static final int relativeLayout6 = 0x7f070042;
        public static final int relativeLayout7 = 0x7f070046;
        public static final int scrollView = 0x7f070010;
        public static final int searcbar = 0x7f07000d;
        public static final int search_layout = 0x7f07001a;
        public static final int textView = 0x7f070003;
        public static final int textView1 = 0x7f070004;
        public static final int textView2 = 0x7f070005;
        public static final int textView6 = 0x7f070002;
        public static final int textView7 = 0x7f070006;
        public static final int txtCharGroup = 0x7f070023;
        public static final int txtDreamTitle = 0x7f07000b;
        public static final int txtFilter = 0x7f070014;
        public static final int txtHeader = 0x7f070001;
        public static final int txtTopic = 0x7f07000e;
        public static final int txt_manual_search = 0x7f070019;
        public static final int webViewArticle = 0x7f070009;
    }

    public static final class styleable {
        public static final int[] FlowLayout = {
                0x7f010000, 0x7f010001
        };
        public static final int FlowLayout_Layout_layout_space = 0;
        public static final int[] FlowLayout_Layout = {
                0x7f010002
        };
        public static final int FlowLayout_hspace = 0;
        public static final int FlowLayout_vspace = 1;
    }
}
