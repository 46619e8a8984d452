/*
 * Holds the ids of the app's id resources, one public static final int per entry, which code
 * passes to findViewById or compares with View.getId and MenuItem.getItemId. Each value packs the
 * package byte 0x7F, the type byte 0x0A for ids and a 16-bit entry index: GalleryContent is
 * 2131361901, which is 0x7F0A006D, entry 109. The numbers must match the compiled resource table
 * that goes with this class; a value changed here alone makes a lookup return null or reach a
 * different view.
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

/**
 * Final and made only of static constants, so it serves as a namespace; every field is a
 * compile-time constant, so javac copies the number into each class that reads it, and a changed
 * value takes effect there only once that class is recompiled.
 */
public final class R$id {
        public static final int GalleryContent = 2131361901;
        /**
         * ImageButtonDroite (2131361911) is one above ImageButtonGauche (2131361910) although it
         * is declared first: fields are listed alphabetically while values follow their own order,
         * so neighbouring fields need not hold neighbouring numbers.
         */
        public static final int ImageButtonDroite = 2131361911;
        public static final int ImageButtonGauche = 2131361910;
        public static final int ImageViewBackground = 2131361913;
        public static final int ImageViewSrc = 2131361915;
        public static final int LinearLayoutCenter = 2131361906;
        public static final int LinearLayoutFooter = 2131361909;
        public static final int LinearLayoutHeader = 2131361902;
        public static final int LinearLayoutLoading = 2131361919;
        /**
         * Root (2131361891) and RootView (2131361929) are distinct ids, as are pana_RootView,
         * freebox_RootView and rootViewBlur; findViewById matches only the exact id a view was
         * declared with, so each names a different view.
         */
        public static final int Root = 2131361891;
        public static final int RootView = 2131361929;
        public static final int ScrollViewDesc = 2131361907;
        public static final int SpecialWebView = 2131361922;
        /**
         * TextView01 (2131361933) and textView1 (2131361935) are separate entries; names differing
         * in case or in a leading zero still compile, but reach different views.
         */
        public static final int TextView01 = 2131361933;
        public static final int TextViewMessage = 2131361944;
        /**
         * The action_bar, action_mode and similar ids come from the bundled action-bar library,
         * whose resources are merged into the app package and so carry the same 0x7F prefix as the
         * app's own ids.
         */
        public static final int action_bar = 2131361845;
        /**
         * Lowest value in the class, 2131361792, which is 0x7F0A0000 with entry 0; the highest is
         * action_send at 2131362041, entry 249 (0xF9).
         */
        public static final int action_bar_activity_content = 2131361792;
        public static final int action_bar_container = 2131361844;
        public static final int action_bar_root = 2131361840;
        public static final int action_bar_spinner = 2131361793;
        public static final int action_bar_subtitle = 2131361827;
        public static final int action_bar_title = 2131361826;
        public static final int action_context_bar = 2131361846;
        public static final int action_menu_divider = 2131361794;
        public static final int action_menu_presenter = 2131361795;
        public static final int action_mode_bar = 2131361842;
        public static final int action_mode_bar_stub = 2131361841;
        public static final int action_mode_close_button = 2131361828;
        /**
         * action_refresh (2131362040) and action_send (2131362041) sit at the top of the range,
         * right after lamosel_refresh and lamosel_quit (2131362038, 2131362039);
         * MenuItem.getItemId returns these values for items declared with them.
         */
        public static final int action_refresh = 2131362040;
        public static final int action_send = 2131362041;
        public static final int activity_chooser_view_content = 2131361829;
        public static final int adViewLayout = 2131361937;
        public static final int adjust_height = 2131361814;
        public static final int adjust_width = 2131361815;
        /**
         * always, collapseActionView, ifRoom, never and withText are consecutive entries
         * 2131361816 to 2131361820, not separate bits, so combining them with | yields a
         * meaningless number rather than a set of options.
         */
        public static final int always = 2131361816;
        public static final int appsView = 2131361936;
        public static final int beginning = 2131361811;
        public static final int bottom = 2131361990;
        public static final int button_back = 2131361903;
        public static final int checkBoxNotif = 2131361965;
        public static final int checkBoxVibe = 2131361962;
        public static final int checkbox = 2131361837;
        public static final int clickApp = 2131361893;
        public static final int codeValeur = 2131361987;
        public static final int collapseActionView = 2131361817;
        /**
         * The com_facebook_ ids fall between 2131361860 and 2131361885 and share their prefix with
         * the com_facebook_ layouts in R$layout; other ids such as picker_subtitle (2131361875)
         * are interleaved among them.
         */
        public static final int com_facebook_body_frame = 2131361878;
        public static final int com_facebook_button_xout = 2131361880;
        public static final int com_facebook_login_activity_progress_bar = 2131361862;
        public static final int com_facebook_picker_activity_circle = 2131361861;
        public static final int com_facebook_picker_checkbox = 2131361864;
        public static final int com_facebook_picker_checkbox_stub = 2131361868;
        public static final int com_facebook_picker_divider = 2131361872;
        public static final int com_facebook_picker_done_button = 2131361871;
        public static final int com_facebook_picker_image = 2131361865;
        public static final int com_facebook_picker_list_section_header = 2131361869;
        public static final int com_facebook_picker_list_view = 2131361860;
        public static final int com_facebook_picker_profile_pic_stub = 2131361866;
        public static final int com_facebook_picker_row_activity_circle = 2131361863;
        public static final int com_facebook_picker_search_text = 2131361877;
        public static final int com_facebook_picker_title = 2131361867;
        public static final int com_facebook_picker_title_bar = 2131361874;
        public static final int com_facebook_picker_title_bar_stub = 2131361873;
        public static final int com_facebook_picker_top_bar = 2131361870;
        public static final int com_facebook_search_bar_view = 2131361876;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361882;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131361881;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361879;
        public static final int com_facebook_usersettingsfragment_login_button = 2131361885;
        public static final int com_facebook_usersettingsfragment_logo_image = 2131361883;
        public static final int com_facebook_usersettingsfragment_profile_name = 2131361884;
        public static final int connecting_text = 2131361947;
        public static final int connectionOff = 2131361932;
        public static final int contentChiffre = 2131362010;
        public static final int contentConnexion = 2131361969;
        public static final int contentCroix = 2131361999;
        public static final int contentIr = 2131361976;
        public static final int contentWifi = 2131361983;
        public static final int content_frame = 2131361887;
        public static final int contetit = 2131361960;
        public static final int contetit2 = 2131361963;
        public static final int copyright = 2131361914;
        public static final int coucou = 2131361918;
        public static final int decor_content_parent = 2131361843;
        public static final int default_activity_button = 2131361832;
        public static final int descApp = 2131361895;
        public static final int dialog = 2131361821;
        public static final int disableHome = 2131361804;
        public static final int drawer_layout = 2131361886;
        public static final int dropdown = 2131361822;
        public static final int edit_query = 2131361847;
        public static final int end = 2131361812;
        public static final int error_console = 2131361952;
        public static final int exit = 2131361949;
        public static final int expand_activities_button = 2131361830;
        public static final int expanded_menu = 2131361836;
        public static final int finish = 2131361955;
        public static final int footer = 2131361948;
        public static final int freebox_RootView = 2131361957;
        public static final int fullImgView = 2131361898;
        public static final int fullscreen_custom_content = 2131361951;
        public static final int header = 2131361943;
        public static final int headerTextSuggestion = 2131361992;
        public static final int home = 2131361796;
        public static final int homeAsUp = 2131361805;
        public static final int icon = 2131361834;
        public static final int ifRoom = 2131361818;
        public static final int image = 2131361831;
        public static final int imgApp = 2131361892;
        public static final int lamosel_button_spe = 2131361917;
        public static final int lamosel_linear = 2131361916;
        public static final int lamosel_quit = 2131362039;
        public static final int lamosel_refresh = 2131362038;
        public static final int large = 2131361824;
        public static final int layout_version = 2131361991;
        public static final int left_drawer = 2131361888;
        public static final int left_drawer_list = 2131361889;
        public static final int lin1 = 2131361995;
        public static final int linearLayout1 = 2131361930;
        public static final int linearLayout2 = 2131361939;
        public static final int linearLayoutConnecting = 2131361945;
        /**
         * Differs from LinearLayoutHeader (2131361902) only in the capital L; a wrong case still
         * compiles but looks up another view.
         */
        public static final int linearLayoutHeader = 2131361942;
        public static final int listMode = 2131361801;
        public static final int list_item = 2131361833;
        public static final int loading = 2131361938;
        public static final int loading_message = 2131361921;
        public static final int main_content = 2131361953;
        public static final int menuItemLayout = 2131361896;
        public static final int menuText = 2131361900;
        public static final int menuView = 2131361899;
        public static final int middle = 2131361813;
        public static final int never = 2131361819;
        public static final int next = 2131361954;
        public static final int nomApp = 2131361894;
        public static final int none = 2131361806;
        public static final int normal = 2131361802;
        public static final int ok = 2131361950;
        /**
         * The pana_ ids run from pana_RootView at 2131361994 to pana_forward at 2131362037, with
         * ids such as lin1, contentCroix and contentChiffre interleaved, so the block is not
         * contiguous.
         */
        public static final int pana_123 = 2131361997;
        public static final int pana_RootView = 2131361994;
        /**
         * The arrow ids are consecutive but not in name order: pana_arrowUp 2131362001, Left
         * 2131362002, Ok 2131362003, Right 2131362004, Down 2131362005.
         */
        public static final int pana_arrowDown = 2131362005;
        public static final int pana_arrowLeft = 2131362002;
        public static final int pana_arrowOk = 2131362003;
        public static final int pana_arrowRight = 2131362004;
        public static final int pana_arrowUp = 2131362001;
        public static final int pana_bButton = 2131362024;
        public static final int pana_chaineMoins = 2131362034;
        public static final int pana_chainePlus = 2131362033;
        public static final int pana_exit = 2131362008;
        public static final int pana_forward = 2131362037;
        public static final int pana_gButton = 2131362022;
        public static final int pana_home = 2131362032;
        public static final int pana_info = 2131362009;
        public static final int pana_menu = 2131362030;
        public static final int pana_options = 2131362006;
        /**
         * pana_pad1 to pana_pad9 are 2131362011 to 2131362019 and pana_pad0 is 2131362020, one
         * above pana_pad9; a digit d from 1 to 9 maps to pana_pad1 + d - 1 (d = 5 gives
         * 2131362015, pana_pad5), but 0 is not pana_pad1 - 1 and needs its own case.
         */
        public static final int pana_pad0 = 2131362020;
        public static final int pana_pad1 = 2131362011;
        public static final int pana_pad2 = 2131362012;
        public static final int pana_pad3 = 2131362013;
        public static final int pana_pad4 = 2131362014;
        public static final int pana_pad5 = 2131362015;
        public static final int pana_pad6 = 2131362016;
        public static final int pana_pad7 = 2131362017;
        public static final int pana_pad8 = 2131362018;
        public static final int pana_pad9 = 2131362019;
        public static final int pana_padLayout = 2131362000;
        public static final int pana_pause = 2131362027;
        public static final int pana_play = 2131362035;
        public static final int pana_power = 2131361996;
        /**
         * pana_rButton, pana_gButton, pana_yButton and pana_bButton are consecutive, 2131362021 to
         * 2131362024 in that order, directly after pana_pad0.
         */
        public static final int pana_rButton = 2131362021;
        public static final int pana_record = 2131362025;
        public static final int pana_return = 2131362007;
        public static final int pana_reward = 2131362036;
        public static final int pana_source = 2131361998;
        public static final int pana_stop = 2131362026;
        /**
         * pana_volumePlus (2131362028) and pana_volumeMoins (2131362029) are adjacent, but
         * pana_volumeMute is 2131362031 with pana_menu in between, so the three are not one run.
         */
        public static final int pana_volumeMoins = 2131362029;
        public static final int pana_volumeMute = 2131362031;
        public static final int pana_volumePlus = 2131362028;
        public static final int pana_yButton = 2131362023;
        /**
         * The five partage ids are consecutive, 2131361924 to 2131361928, with partageTitre first
         * and partageMail last.
         */
        public static final int partageFB = 2131361925;
        public static final int partageGoogle = 2131361927;
        public static final int partageMail = 2131361928;
        public static final int partageTitre = 2131361924;
        public static final int partageTwitter = 2131361926;
        public static final int picker_subtitle = 2131361875;
        public static final int plus_one_button = 2131361890;
        /**
         * progress, progressBar1, progressBar2, progressLoading, progress_bar, progress_circular,
         * progress_horizontal and progress_indicator are eight distinct ids, each matching only
         * the view declared with that exact name.
         */
        public static final int progress = 2131361920;
        public static final int progressBar1 = 2131361912;
        public static final int progressBar2 = 2131361940;
        public static final int progressLoading = 2131361859;
        public static final int progress_bar = 2131361946;
        public static final int progress_circular = 2131361797;
        public static final int progress_horizontal = 2131361798;
        public static final int progress_indicator = 2131361956;
        public static final int promoHeader = 2131361931;
        public static final int pubLayout = 2131361988;
        public static final int radio = 2131361839;
        /**
         * radioButtonIr and radioButtonWifi are adjacent (2131361971, 2131361972), as are the
         * Ir1/Ir2 pair (2131361978, 2131361979) and the Wifi1/Wifi2 pair (2131361985, 2131361986);
         * radioConnexion, radioIr and radioWifi (2131361970, 2131361977, 2131361984) each sit one
         * below the pair that follows it.
         */
        public static final int radioButtonIr = 2131361971;
        public static final int radioButtonIr1 = 2131361978;
        public static final int radioButtonIr2 = 2131361979;
        public static final int radioButtonWifi = 2131361972;
        public static final int radioButtonWifi1 = 2131361985;
        public static final int radioButtonWifi2 = 2131361986;
        public static final int radioConnexion = 2131361970;
        public static final int radioIr = 2131361977;
        public static final int radioWifi = 2131361984;
        public static final int refreshLoad = 2131361934;
        public static final int rootViewBlur = 2131361923;
        public static final int search_badge = 2131361849;
        public static final int search_bar = 2131361848;
        public static final int search_button = 2131361850;
        public static final int search_close_btn = 2131361855;
        public static final int search_edit_frame = 2131361851;
        public static final int search_go_btn = 2131361857;
        public static final int search_mag_icon = 2131361852;
        public static final int search_plate = 2131361853;
        public static final int search_src_text = 2131361854;
        public static final int search_voice_btn = 2131361858;
        public static final int selView = 2131361897;
        public static final int shortcut = 2131361838;
        public static final int showCustom = 2131361807;
        public static final int showHome = 2131361808;
        public static final int showTitle = 2131361809;
        public static final int small = 2131361825;
        public static final int split_action_bar = 2131361799;
        public static final int submit_area = 2131361856;
        public static final int tabMode = 2131361803;
        public static final int text = 2131361993;
        public static final int textView1 = 2131361935;
        public static final int textView2 = 2131361941;
        public static final int textView3 = 2131361967;
        public static final int textView4 = 2131361981;
        public static final int textView6 = 2131361974;
        /**
         * textView66 (2131361961) and textView662 (2131361964) are separate ids; digits in a name
         * bear no numeric link to its value.
         */
        public static final int textView66 = 2131361961;
        public static final int textView662 = 2131361964;
        public static final int textview_description = 2131361908;
        public static final int textview_page = 2131361905;
        public static final int textview_titre = 2131361904;
        public static final int title = 2131361835;
        public static final int titreConnexion = 2131361966;
        public static final int titreConnexionIR = 2131361973;
        public static final int titreConnexionWifi = 2131361980;
        public static final int titreParam = 2131361958;
        public static final int top = 2131361989;
        public static final int up = 2131361800;
        public static final int useLogo = 2131361810;
        /**
         * view1, view2, view20 and view5 are 2131361959, 2131361968, 2131361975 and 2131361982, so
         * view20 falls between view2 and view5 and suffixes do not predict order.
         */
        public static final int view1 = 2131361959;
        public static final int view2 = 2131361968;
        public static final int view20 = 2131361975;
        public static final int view5 = 2131361982;
        public static final int withText = 2131361820;
        public static final int wrap_content = 2131361823;

        /**
         * Does nothing; every member is static, so an instance carries no data and ids are read as
         * R$id.name.
         */
        public R$id() {
        }
}
