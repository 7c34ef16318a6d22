/*
 * Common parent of the app's fragments; it adds nothing to the androidx Fragment.
 */
package com.dorronor.shbbiz.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
