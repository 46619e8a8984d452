/*
 * Lists the app's layout resource ids, one int each, which code passes to Activity.setContentView
 * or LayoutInflater.inflate to build a view tree. Values are consecutive and follow the
 * alphabetical order of the names, from abc_action_bar_title_item at 2130903040 (0x7F030000, entry
 * 0) to telecommande at 2130903098 (entry 58), 59 layouts in all.
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

/**
 * A layout id names a whole layout, not a view: R$layout.partage (2130903085) and
 * R$id.partageTitre (2131361924) differ in the type byte, 0x03 against 0x0A, so findViewById given
 * a layout id finds no view.
 */
public final class R$layout {
        public static final int abc_action_bar_title_item = 2130903040;
        public static final int abc_action_bar_up_container = 2130903041;
        public static final int abc_action_bar_view_list_nav_layout = 2130903042;
        public static final int abc_action_menu_item_layout = 2130903043;
        public static final int abc_action_menu_layout = 2130903044;
        public static final int abc_action_mode_bar = 2130903045;
        public static final int abc_action_mode_close_item_material = 2130903046;
        public static final int abc_activity_chooser_view = 2130903047;
        public static final int abc_activity_chooser_view_list_item = 2130903048;
        public static final int abc_expanded_menu_layout = 2130903049;
        public static final int abc_list_menu_item_checkbox = 2130903050;
        public static final int abc_list_menu_item_icon = 2130903051;
        public static final int abc_list_menu_item_layout = 2130903052;
        public static final int abc_list_menu_item_radio = 2130903053;
        public static final int abc_popup_menu_item_layout = 2130903054;
        public static final int abc_screen_content_include = 2130903055;
        public static final int abc_screen_simple = 2130903056;
        public static final int abc_screen_simple_overlay_action_mode = 2130903057;
        public static final int abc_screen_toolbar = 2130903058;
        public static final int abc_search_dropdown_item_icons_2line = 2130903059;
        public static final int abc_search_view = 2130903060;
        public static final int abc_simple_dropdown_hint = 2130903061;
        public static final int action_bar_progress = 2130903062;
        /**
         * The fifteen com_facebook_ layouts are consecutive, 2130903063 to 2130903077, and share
         * their prefix with the com_facebook_ view ids in R$id.
         */
        public static final int com_facebook_friendpickerfragment = 2130903063;
        public static final int com_facebook_login_activity_layout = 2130903064;
        public static final int com_facebook_picker_activity_circle_row = 2130903065;
        public static final int com_facebook_picker_checkbox = 2130903066;
        public static final int com_facebook_picker_image = 2130903067;
        public static final int com_facebook_picker_list_row = 2130903068;
        public static final int com_facebook_picker_list_section_header = 2130903069;
        public static final int com_facebook_picker_search_box = 2130903070;
        public static final int com_facebook_picker_title_bar = 2130903071;
        public static final int com_facebook_picker_title_bar_stub = 2130903072;
        public static final int com_facebook_placepickerfragment = 2130903073;
        public static final int com_facebook_placepickerfragment_list_row = 2130903074;
        public static final int com_facebook_search_bar_layout = 2130903075;
        public static final int com_facebook_tooltip_bubble = 2130903076;
        public static final int com_facebook_usersettingsfragment = 2130903077;
        /**
         * From global (2130903078) to telecommande the names lack the abc_ and com_facebook_
         * prefixes, though support_simple_spinner_dropdown_item (2130903097) still sorts among
         * them.
         */
        public static final int global = 2130903078;
        public static final int item_app = 2130903079;
        public static final int item_menu = 2130903080;
        public static final int lamosel_gallery = 2130903081;
        public static final int lamosel_item_gallery = 2130903082;
        public static final int lamosel_layout_tab = 2130903083;
        public static final int lamosel_special = 2130903084;
        public static final int partage = 2130903085;
        public static final int promo_list = 2130903086;
        public static final int promo_list_frag = 2130903087;
        /**
         * The six push_ layouts are consecutive, 2130903088 to 2130903093, because their shared
         * prefix sorts them together.
         */
        public static final int push_connected = 2130903088;
        public static final int push_custom_screen = 2130903089;
        public static final int push_select_account = 2130903090;
        public static final int push_setup_complete = 2130903091;
        public static final int push_unregistered_complete = 2130903092;
        public static final int push_video_loading_progress = 2130903093;
        public static final int reglage = 2130903094;
        public static final int splashscreen = 2130903095;
        public static final int suggestion = 2130903096;
        public static final int support_simple_spinner_dropdown_item = 2130903097;
        public static final int telecommande = 2130903098;

        /**
         * Empty constructor; layout ids are only read statically as R$layout.name.
         */
        public R$layout() {
        }
}
