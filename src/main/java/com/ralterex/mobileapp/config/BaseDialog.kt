package com.ralterex.mobileapp.config

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import io.reactivex.disposables.CompositeDisposable

/**
 * A dialog that is the lifecycle owner of its observers and holds its subscriptions, so that
 * dismissing it lets go of both.
 */
open class BaseDialog(context: Context) : Dialog(context), LifecycleOwner {
    val disposables = CompositeDisposable()
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onStop() {
        // Dismissed: this dialog's observers and subscriptions go with it.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        disposables.clear()
        super.onStop()
    }
}
