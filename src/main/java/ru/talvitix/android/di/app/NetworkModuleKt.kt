/*
 * Declares a mutable top-level base URL, which createRetrofit overwrites with its chosen endpoint.
 */
@file:JvmName("NetworkModuleKt")

package ru.talvitix.android.di.app

var API_ENDPOINT = "https://api.prod.example"
