/*
 * Type checks on State: nullOr casts or returns null, and mustBe casts or throws.
 */
package ru.talvitix.android.util.ext

import ru.talvitix.android.presentation.core.State

inline fun <reified S : State> State.nullOr(): S? {
    return if (this is S) {
        this
    } else {
        null
    }
}

inline fun <reified S : State> State.mustBe(): S {
    return if (this is S) {
        this
    } else {
        // error throws IllegalStateException, naming the expected class and the actual class.
        error("Illegal state type: expects ${S::class.java.name} but was ${this::class.java.name}")
    }
}

/**
 * Mark that [when] expression is exhaustive
 */
@Suppress("unused")
val <T> T.exhaustive: T
    get() = this
