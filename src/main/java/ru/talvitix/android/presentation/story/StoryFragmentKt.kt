/*
 * Keys for the fragment result StoryFragment sets when closing the story screen.
 */
package ru.talvitix.android.presentation.story

const val STORY_FRAGMENT_RESULT = "story_fragment_result"

const val UPDATE_OR_NOT_STORIES = "update_or_not_stories"
