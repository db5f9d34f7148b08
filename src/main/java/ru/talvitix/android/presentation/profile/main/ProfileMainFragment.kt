package ru.talvitix.android.presentation.profile.main

private const val DELETE_PROFILE_ITEM = "DELETE_PROFILE_ITEM"
