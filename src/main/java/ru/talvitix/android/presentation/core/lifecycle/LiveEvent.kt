/*
 * Wraps each observer in a PendingObserver kept in observers; setValue marks every wrapper pending
 * before LiveData dispatches, and a wrapper forwards a value only while pending, clearing the flag
 * as it does. A wrapper added later starts not pending, so the last value LiveData replays to a
 * new observer is swallowed.
 */
package ru.talvitix.android.presentation.core.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for one-off events: each value reaches each observer at most once, and a new
 * observer doesn't receive a value set before it came.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    private val observers = mutableSetOf<PendingObserver<T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = PendingObserver<T>(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = PendingObserver<T>(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            // Matches the wrapper itself or the observer it wraps, and removes only the first
            // match, so an observer added twice needs two calls.
            if (wrapper === observer || wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(value: T) {
        observers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class PendingObserver<T>(val observer: Observer<in T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
