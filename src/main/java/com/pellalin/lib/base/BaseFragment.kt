package com.pellalin.lib.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is inflated from layoutRes.
 */
open class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes)
