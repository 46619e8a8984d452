package com.mileria.manager;

import android.support.v4.app.Fragment;

/**
 * The base of the app's support fragments.
 */
public class MasterFragment extends Fragment {
}
