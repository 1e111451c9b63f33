// Stand-in for androidx.hilt:hilt-navigation (not served; not the library): the Kotlin form
// HiltViewModelFactory(context, delegateFactory) of HiltViewModelFactory.create.
package androidx.hilt.navigation

import android.content.Context
import androidx.lifecycle.ViewModelProvider

fun HiltViewModelFactory(context: Context, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
    HiltViewModelFactory.create(context, delegateFactory)
