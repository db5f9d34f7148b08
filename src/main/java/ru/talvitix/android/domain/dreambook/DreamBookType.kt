/*
 * Lists the dream book kinds with the numeric ids sent in analysis requests; fromId returns null
 * for an id that matches no entry.
 */
package ru.talvitix.android.domain.dreambook

enum class DreamBookType(val id: Int) {
    Modern(1),
    Miller(2),
    Yung(3),
    Freid(4),
    Vanga(5),
    Emotion(6),
    Shaman(7),
    Prediction(8),
    ;

    companion object {
        fun fromId(id: Int): DreamBookType? = DreamBookType.entries.find { it.id == id }
    }
}
