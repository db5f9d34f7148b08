/*
 * Part of the backend stand-in (see BackendStub): the content the app only reads, from the plain
 * data files in stubs/backend-data — banners, stories, notifications, onboarding (feed.json),
 * music and meditation categories with their tracks and texts (audio.json), sleep-analysis tests
 * with their result rules and the intro survey (surveys.json), advice texts (advice.json) and the
 * storage files (files.json, made by Files) — shaped into the bodies the app's DTOs read.
 */
package ru.talvitix.backendstub

import java.io.File

class Content(private val dir: File) {

    private fun load(name: String): Obj = Json.parse(File(dir, name).readText()).obj()

    private val feed by lazy { load("feed.json") }
    private val audio by lazy { load("audio.json") }
    private val surveys by lazy { load("surveys.json") }
    val advice by lazy { load("advice.json") }
    private val files by lazy { load("files.json").objs("files").associateBy { it.long("id")!! } }
    private val started = System.currentTimeMillis() / 1000

    fun file(id: Long): Obj = files[id] ?: throw Fail(404)

    /** {"id", "filename"}: the shape of every StorageFile / ImageFile DTO. */
    fun ref(id: Long?): Obj? = id?.let { mapOf("id" to it, "filename" to file(it).str("name")) }

    // --- main feed ---

    fun banners(locale: String) = feed.objs("banners").filter { it["active"] != false }.sortedBy { it.int("priority") }.map {
        mapOf(
            "id" to it.long("id"), "createTime" to started, "updateTime" to started, "link" to it.str("link"),
            "priority" to it.int("priority"), "storageFile" to ref(it.long("image")), "locale" to locale,
            "timestamp" to started, "active" to true,
        )
    }

    fun stories(locale: String, viewed: (Long) -> Boolean) = feed.objs("stories").sortedBy { it.int("priority") }.map { story ->
        mapOf(
            "id" to story.long("id"), "title" to story["title"].tr(locale), "imageFile" to ref(story.long("image")),
            "priority" to story.int("priority"), "createTime" to started, "updateTime" to started, "timestamp" to started,
            "stories" to story.objs("items").map { item ->
                mapOf(
                    "id" to item.long("id"), "title" to item["title"].tr(locale), "description" to item["description"].tr(locale),
                    "mainFile" to ref(item.long("main")), "backgroundFile" to ref(item.long("background")),
                    "buttonList" to item.objs("buttons").map {
                        mapOf("id" to it.long("id"), "name" to it["name"].tr(locale), "link" to it.str("link"), "locale" to locale)
                    },
                    "locale" to locale, "viewed" to viewed(item.long("id")!!),
                )
            },
        )
    }

    fun notifications(locale: String, viewed: (Long) -> Boolean) = feed.objs("notifications").map {
        val start = started - 86_400 * (it.long("daysAgo") ?: 0)
        mapOf(
            "id" to it.long("id"), "mainFile" to ref(it.long("image")), "title" to it["title"].tr(locale),
            "description" to it["description"].tr(locale), "buttonName" to it["button"].tr(locale),
            "buttonLink" to it.str("link"), "startTime" to java.time.Instant.ofEpochSecond(start).toString(),
            "startTimestamp" to start, "viewed" to viewed(it.long("id")!!),
        )
    }.sortedByDescending { it["startTimestamp"] as Long }

    /** Onboarding pages of the given releases (release 0 is the start onboarding). */
    fun onboarding(locale: String, release: (Long) -> Boolean) = feed.objs("onboarding").filter { release(it.long("release")!!) }.map {
        mapOf(
            "id" to it.long("id"), "releaseNumber" to it.long("release"), "order" to it.int("order"),
            "title" to it["title"].tr(locale), "description" to it["description"].tr(locale), "locale" to locale,
            "imageFile" to ref(it.long("image")), "backgroundFile" to ref(it.long("background")), "timestamp" to started,
        )
    }.sortedWith(compareBy({ it["releaseNumber"] as Long }, { it["order"] as Int }))

    // --- music and meditations ---

    private val categories get() = audio.objs("categories")

    private fun category(c: Obj) = mapOf(
        "id" to c.long("id"), "name" to localized(c.long("id")!!, c["name"]), "trackQuantity" to c.objs("tracks").size,
        "imageFile" to ref(c.long("image")), "description" to c["description"]?.let { localized(c.long("id")!!, it) },
        "shortDescription" to c["shortDescription"]?.let { localized(c.long("id")!!, it) },
        "placeHolder" to c["placeHolder"]?.let { localized(c.long("id")!!, it) },
        "section" to c.str("section"), "tag" to c.str("tag"),
    )

    /** The tag "ALL" (or "Все") lists every category of the section. */
    fun categories(section: String, tag: String?) = categories
        .filter { it.str("section") == section && (tag == null || tag == "ALL" || tag == "Все" || it.str("tag") == tag) }
        .map { category(it) }

    fun tracks(categoryId: Long): List<Obj> {
        val c = categories.firstOrNull { it.long("id") == categoryId } ?: throw Fail(404)
        return c.objs("tracks").map { t ->
            val image = ref(t.long("image"))
            mapOf(
                "id" to t.long("id"), "title" to localized(t.long("id")!!, t["title"]),
                "description" to localized(t.long("id")!!, t["description"]), "sourceName" to t.str("sourceName"),
                "source" to t.str("source"), "duration" to file(t.long("file")!!).int("seconds"),
                "trackCategory" to category(c), "trackFile" to ref(t.long("file")),
                "imageOriginal" to image, "imageLarge" to image, "imageMedium" to image, "imageIcon" to image,
            )
        }
    }

    fun meditationContent(locale: String, categoryId: Long): List<Obj> {
        val c = categories.firstOrNull { it.long("id") == categoryId } ?: throw Fail(404)
        return c.objs("content").mapIndexed { i, part ->
            mapOf(
                "id" to categoryId * 100 + i, "createTime" to started, "updateTime" to started, "trackCategory" to category(c),
                "type" to part.str("type"), "priority" to i, "locale" to locale, "text" to part["text"].tr(locale),
                "timestamp" to started,
            )
        }
    }

    private fun localized(id: Long, text: Any?) = mapOf("id" to id) +
        listOf("ru", "en", "el", "es", "lv", "de", "pt", "ro").associate { "${it}Value" to text.tr(it.uppercase()) }

    // --- sleep-analysis tests (surveys with results) ---

    private val tests get() = surveys.objs("analysis")

    private fun test(id: Long) = tests.firstOrNull { t -> t.obj("ids").values.any { (it as Number).toLong() == id } } ?: throw Fail(404)

    private fun optionId(q: Int, o: Int) = (q + 1) * 100 + o + 1

    fun tests(locale: String, section: String) = tests.filter { (it.str("section") ?: "MAIN") == section }.map {
        val ids = it.obj("ids")
        mapOf(
            "id" to (ids[locale] ?: ids["EN"]), "title" to it["title"].tr(locale), "public" to (it["public"] == true),
            "required" to false, "section" to (it.str("section") ?: "MAIN"), "priority" to it.int("priority"),
            "smallPicture" to ref(it.long("picture")),
        )
    }

    fun test(id: Long, locale: String): Obj {
        val t = test(id)
        return mapOf(
            "id" to id, "title" to t["title"].tr(locale), "backgroundPicture" to ref(t.long("background")),
            "textDescriptionList" to t.objs("description").mapIndexed { i, d ->
                mapOf("priority" to "$i", "style" to d.str("style"), "description" to d["text"].tr(locale))
            },
            "pages" to t.objs("questions").mapIndexed { q, question ->
                mapOf(
                    "order" to q + 1, "background" to ref(t.long("background")), "mainImage" to ref(question.long("image") ?: t.long("picture")),
                    "questions" to listOf(
                        mapOf(
                            "id" to "q${q + 1}", "priority" to q + 1, "title" to question["title"].tr(locale),
                            "subTitle" to question["subTitle"]?.tr(locale), "layout" to (question.str("layout") ?: "ONE_COLUMN"),
                            "type" to (question.str("type") ?: "ONE"), "maxOptionCount" to question.int("maxOptionCount"),
                            "options" to question.objs("options").mapIndexed { o, option ->
                                mapOf("id" to optionId(q, o), "priority" to "$o", "text" to option["text"].tr(locale))
                            },
                        ),
                    ),
                )
            },
            "result" to mapOf("title" to t["resultTitle"].tr(locale), "backgroundPicture" to ref(t.long("background"))),
        )
    }

    /**
     * The result rules: each chosen option adds its weight; the highest result band whose "from"
     * the total reaches gives the colour and the main recommendation, and every question answered
     * with weight > 0 adds its advice (level LOW/MEDIUM/HIGH by that weight).
     */
    fun testResult(answer: Obj, locale: String): Obj {
        val t = test(answer.long("surveyId") ?: throw Fail(400))
        val chosen = answer.objs("answers").flatMap { a -> (a["selectedOptions"] as? List<*>).orEmpty().map { (it as Number).toInt() } }.toSet()
        var total = 0
        val advice = mutableListOf<Obj>()
        t.objs("questions").forEachIndexed { q, question ->
            val weight = question.objs("options").indices.filter { optionId(q, it) in chosen }
                .sumOf { question.objs("options")[it].int("weight") ?: 0 }
            total += weight
            if (weight > 0 && question["advice"] != null) {
                val level = if (weight >= 3) "HIGH" else if (weight == 2) "MEDIUM" else "LOW"
                advice += recommendation(question["title"].tr(locale), question["advice"].tr(locale), level, t.long("picture"), null, null)
            }
        }
        val band = t.objs("results").filter { (it.int("from") ?: 0) <= total }.maxByOrNull { it.int("from") ?: 0 } ?: throw Fail(500)
        val main = recommendation(
            band["title"].tr(locale), band["text"].tr(locale), band.str("level") ?: "LOW", t.long("picture"),
            band["button"]?.tr(locale), band.str("link"),
        )
        return mapOf("color" to band.str("color"), "totalWeight" to total, "recommendations" to listOf(main) + advice)
    }

    private fun recommendation(title: String, text: String, level: String, icon: Long?, button: String?, link: String?) = mapOf(
        "title" to title, "level" to level, "icon" to ref(icon), "buttonName" to button, "buttonLink" to link,
        "descriptionList" to listOf(mapOf("priority" to 0, "style" to "TEXT", "description" to text)),
    )

    // --- intro survey ---

    /** Ids (one per locale, like the tests) of the intro surveys of a section ("ALL" = any). */
    fun introSurveys(locale: String, section: String) = surveys.objs("intro")
        .filter { section == "ALL" || it.str("section") == section }
        .map { (it.obj("ids")[locale] ?: it.obj("ids")["EN"]) as Long }

    /** The intro survey as stored, with every {"EN": …} text put in the locale its id stands for. */
    fun introSurvey(id: Long): Obj {
        val s = surveys.objs("intro").firstOrNull { it.obj("ids").values.contains(id) } ?: throw Fail(404)
        val locale = s.obj("ids").entries.first { it.value == id }.key
        return translate(s - "ids", locale).obj() + ("id" to id)
    }

    private fun translate(v: Any?, locale: String): Any? = when (v) {
        is Map<*, *> -> if (v.containsKey("EN")) v.tr(locale) else v.entries.associate { it.key as String to translate(it.value, locale) }
        is List<*> -> v.map { translate(it, locale) }
        else -> v
    }
}
