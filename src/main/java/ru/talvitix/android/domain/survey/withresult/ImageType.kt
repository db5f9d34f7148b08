/*
 * Names the two image roles, main and background, as plain enum constants.
 */
package ru.talvitix.android.domain.survey.withresult

enum class ImageType {
    Main, Background
}
