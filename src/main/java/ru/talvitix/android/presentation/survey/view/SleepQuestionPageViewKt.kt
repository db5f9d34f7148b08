package ru.talvitix.android.presentation.survey.view
