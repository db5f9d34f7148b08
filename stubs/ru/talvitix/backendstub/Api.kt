/*
 * Part of the backend stand-in (see BackendStub): every path and method the app's Retrofit
 * interfaces call, and what each answers. Paths marked "user" need a signed-in session (else
 * 401); the others also serve guests. The AI doctor and the dream book answer with a plain
 * stand-in reply built from the request (advice.json) and count the daily quota the app reads.
 */
package ru.talvitix.backendstub

import java.time.LocalDate

/**
 * Answers each backend call by matching its method and path against the routes table and running
 * that route's handler with the call; a handler signals an error by throwing Fail with a status
 * code.
 */
class Api(private val store: Store, private val content: Content) {
    /**
     * Dream ids come from one counter shared by all users, starting at 1; it advances on every
     * dream-book request, including guest requests whose dream is never stored.
     */
    private var nextDream = 1L

    /**
     * Keys are "METHOD path", where a "{}" segment matches any one path segment. route takes the
     * first key that matches, so the order of this list decides which handler wins when two keys
     * could match.
     */
    private val routes: List<Pair<String, (Call) -> Any?>> = listOf(
        // users, sign-in, terms
        on("POST users/login") { c -> store.login(c.body.obj().str("phoneNumber")!!) },
        on("POST users/verify") { c -> c.body.obj().let { store.verify(it.str("phoneNumber")!!, it.str("verificationCode")!!) } },
        on("GET users/profile") { c -> user(c).profile },
        on("PUT users/profile") { c -> user(c).profile.apply { putAll(c.body.obj() - "id" - "phoneNumber") } },
        on("DELETE users/profile") { c -> store.delete(user(c)) },
        on("POST users/logout") { c -> user(c); store.logout(c.token) },
        on("POST api/v1/user-devices") { c -> c.body.obj().let { user(c).devices[it.str("deviceId")!!] = it } },
        on("POST dev/phone-management/unblock") { c -> store.unblock(c.q("phoneNumber")) },
        on("GET users/terms-acceptance") { c -> user(c).profile.filterKeys { it == "personalDataFlag" || it == "mailingFlag" } },
        on("POST users/terms-acceptance") { c -> user(c).profile.putAll(c.body.obj().filterKeys { it == "personalDataFlag" || it == "mailingFlag" }) },
        // onboarding: release 0 is the start onboarding; signed-in users get the releases they haven't read
        on("GET onboarding/start") { c -> content.onboarding(c.locale) { it == 0L } },
        on("GET onboarding") { c -> user(c).let { u -> content.onboarding(c.locale) { it !in u.read("onboarding") } } },
        on("POST onboarding/{}") { c -> user(c).read("onboarding").add(c.param(0).toLong()) },
        // main feed, stories, notifications
        on("GET banners") { c -> guest(c); content.banners(c.locale) },
        on("GET stories") { c -> val u = guest(c); content.stories(c.locale) { u?.read("story")?.contains(it) == true } },
        on("POST stories") { c -> user(c).read("story").addAll(ids(c.body)) },
        on("GET notification/count") { c -> val u = user(c); content.notifications(c.locale) { it in u.read("notification") }.count { it["viewed"] == false } },
        on("GET notification") { c ->
            val u = user(c)
            // Paging is zero-based: page 2 with count 10 skips 20 notifications and returns the
            // next 10 at most.
            val count = c.q("count").toInt()
            content.notifications(c.locale) { it in u.read("notification") }.drop(c.q("page").toInt() * count).take(count)
        },
        on("POST notification") { c -> user(c).read("notification").addAll(ids(c.body)) },
        // reports
        on("POST reports") { c -> Reports.save(user(c), (c.body as? List<*>)?.map { it.obj() } ?: listOf(c.body.obj())) },
        on("POST reports/v1") { c -> Reports.save(user(c), (c.body as List<*>).map { it.obj() }) },
        on("GET reports/history") { c -> Reports.of(sync(c), c.q("deviceName")) },
        on("GET reports/v1") { c -> Reports.of(sync(c), c.q("deviceName"), c.q("startTime").toLong(), c.q("endTime").toLong()) },
        on("GET reports/v1/score") { c -> Reports.scores(Reports.of(sync(c), c.q("deviceName"), c.q("startTime").toLong(), c.q("endTime").toLong())) },
        on("GET reports/v1/union-reports") { c ->
            Reports.union(Reports.of(sync(c), c.q("deviceName")), c.q("currentPage").toInt(), c.q("pageSize").toInt(), c.q("timeZone"))
        },
        // sleep-schedule recommendations and the advice on one pillow report
        on("GET recommendation") { c -> Reports.recommendations(sync(c), content.advice.obj("recommendations"), c.locale) },
        on("POST recommendation") { c ->
            val u = user(c)
            // Only keys whose value is exactly true are kept, under the key without the suffix:
            // "bedtimeRecommendationIsRead": true sets recommendationRead["bedtime"]. A false
            // value never clears a flag; only POST recommendation/delta clears them.
            c.body.obj().forEach { (k, v) -> if (v == true) u.recommendationRead[k.removeSuffix("RecommendationIsRead")] = true }
        },
        on("POST recommendation/delta") { c -> user(c).run { cycle = c.body.obj(); recommendationRead.clear() } },
        on("GET recommendation/pillow") { c ->
            val report = user(c).reports.firstOrNull { it.long("id") == c.q("reportId").toLong() } ?: throw Fail(404)
            // The report is looked up among the signed-in user's own reports, so another user's
            // report id gets 404.
            mapOf("recommendationId" to report.long("id"), "recommendationText" to Reports.reportAdvice(report, content.advice.obj("report"), c.locale))
        },
        // smart mattress cloud
        on("POST pelrerex/device/{}/online") { c -> store.mattressOnline(c.param(0)); null },
        on("GET pelrerex/connection-status") { c -> user(c); MattressCloud.connection(store.mattresses[c.q("deviceModel")]) },
        on("GET pelrerex/v1/info") { c -> user(c); MattressCloud.sides(c.q("deviceModel"), store.mattresses[c.q("deviceModel")]) },
        on("POST pelrerex/v1/bind") { c -> MattressCloud.bind(store, user(c), c.body.obj()) },
        on("POST pelrerex/v1/unbind") { c -> MattressCloud.unbind(store, user(c), c.body.obj()) },
        on("POST pelrerex/view-realtime") { c -> user(c); MattressCloud.viewRealtime(store.mattresses[c.body.obj().str("deviceModel")]) },
        on("GET pelrerex/reports/last") { c -> user(c); MattressCloud.lastSample(c.q("deviceModel"), store.mattresses[c.q("deviceModel")]) },
        on("GET pelrerex/data") { c -> MattressCloud.records(sync(c), c.q("startTime").toLong(), c.q("endTime").toLong()) },
        // AI doctor
        on("GET doctor/v1/available") { c -> quota(user(c), "doctor") },
        on("POST doctor/v1/ai") { c ->
            val u = user(c)
            // use runs before any reply is built, so a request over the daily limit fails with 429
            // and leaves doctorLast unchanged.
            val body = c.body.obj()
            use(u, "doctor")
            val texts = content.advice.obj("doctor")
            // The reply is the intro, with the question put into it, then a blank line and the
            // topic answer. Both use the body's locale when it has one, else the call's.
            val reply = texts["intro"].tr(c.locale(body)).format(body.str("text")) + "\n\n" + answer(texts, body.str("text")!!, c.locale(body))
            // The reply is kept as doctorLast, which POST doctor/v1/ai/last returns until a reset
            // sets it to null.
            mapOf("modelResponse" to reply, "startDate" to body.str("date"), "endDate" to System.currentTimeMillis().toString()).also { u.doctorLast = it }
        },
        on("POST doctor/v1/ai/reset") { c -> user(c).doctorLast = null },
        on("POST doctor/v1/ai/last") { c -> user(c).doctorLast ?: throw Fail(404) },
        // dream book (guests too: the app counts their three dreams itself)
        on("GET dreambook/v1/available") { c -> quota(user(c), "dreambook") },
        on("POST dreambook/v1/ai") { c ->
            val u = guest(c)
            // A guest still gets a reply, but no quota is counted and nothing is added to a
            // history.
            val body = c.body.obj()
            val texts = content.advice.obj("dreambook")
            // The book name is looked up by dreamBookId as a string; the name then goes into the
            // intro text.
            val book = texts.obj("books")[body.long("dreamBookId").toString()].tr(c.locale)
            u?.let { use(it, "dreambook") }
            val reply = texts["intro"].tr(c.locale).format(book) + "\n\n" + answer(texts, body.str("text")!!, c.locale)
            val dream = mutableMapOf<String, Any?>(
                "dreamBookProcessingId" to nextDream++, "modelResponse" to reply, "timestamp" to System.currentTimeMillis(),
                "userText" to body.str("text"), "dreamBookName" to book, "liked" to false,
            )
            u?.dreams?.add(dream)
            // The caller gets only the id, the reply and the timestamp. The stored dream also
            // keeps the text, the book and the liked flag for the history.
            dream.filterKeys { it in setOf("dreamBookProcessingId", "modelResponse", "timestamp") }
        },
        on("GET dreambook/v1/history") { c -> user(c).dreams },
        on("POST dreambook/v1/like/{}") { c ->
            val dream = user(c).dreams.firstOrNull { it["dreamBookProcessingId"] == c.param(0).toLong() } ?: throw Fail(404)
            // Each call flips the flag: true becomes false, and anything else, including a missing
            // value, becomes true.
            dream["liked"] = dream["liked"] != true
        },
        // intro survey
        on("GET survey/check") { c ->
            val u = user(c)
            // Drops the surveys that are already keys of the user's surveyAnswers, which POST
            // survey fills by surveyId.
            val open = content.introSurveys(c.locale, c.q("section")).filter { it !in u.surveyAnswers }
            mapOf("hasNewSurveys" to open.isNotEmpty(), "surveyList" to open)
        },
        on("GET survey/{}") { c -> content.introSurvey(c.param(0).toLong()) },
        on("POST survey") { c -> c.body.obj().let { user(c).surveyAnswers[it.long("surveyId")!!] = it } },
        // sleep-analysis tests
        on("GET v1/survey/check") { c -> guest(c); content.tests(c.locale, c.q("section")) },
        on("GET v1/survey/{}") { c -> guest(c); content.test(c.param(0).toLong(), c.locale) },
        on("POST v1/survey/process") { c ->
            val result = content.testResult(c.body.obj(), c.locale)
            // The answers are stored only for a signed-in user, together with the computed result.
            // Guests still get the result back.
            guest(c)?.surveyAnswers?.set(c.body.obj().long("surveyId")!!, c.body.obj() + ("result" to result))
            result
        },
        // music and meditations
        on("GET v2/track-categories") { c -> guest(c); content.categories("MUSIC", c.query["tag"]) },
        on("GET v1/track-categories/{}/tracks") { c -> guest(c); content.tracks(c.param(0).toLong()) },
        on("GET meditation-categories") { c -> guest(c); content.categories("MEDITATION", c.query["tag"]) },
        on("GET meditation-categories-content") { c -> guest(c); content.meditationContent(c.locale, c.q("categoryId").toLong()) },
        // files named by the content
        on("GET storage/file/{}") { c -> Files.bytes(content.file(c.param(0).toLong())) },
    )

    /**
     * Pairs a route key with its handler so the table above reads as one entry per route.
     */
    private fun on(key: String, handler: (Call) -> Any?) = key to handler

    /**
     * A route matches when its method is equal, it has as many segments as the path, and each
     * segment is "{}" or equal to the path's. For "POST onboarding/{}" and the path onboarding/7,
     * params becomes ["7"].
     */
    fun route(method: String, call: Call): Reply {
        for ((key, handler) in routes) {
            val (m, pattern) = key.split(' ')
            val parts = pattern.split('/')
            if (m != method || parts.size != call.path.size) continue
            if (parts.indices.any { parts[it] != "{}" && parts[it] != call.path[it] }) continue
            call.params = parts.indices.filter { parts[it] == "{}" }.map { call.path[it] }
            // Handlers that return Unit or null give an empty Reply. A Boolean becomes the body
            // only for GET, so the Boolean from a list add in a POST handler is not sent.
            return when (val result = handler(call)) {
                is Reply -> result
                is Unit, is Boolean, null -> if (result is Boolean && m == "GET") Reply(body = result) else Reply()
                else -> Reply(body = result)
            }
        }
        // Only reached when no route matches; the message names the method and the path as
        // received.
        throw Fail(404, mapOf("message" to "no route $method /${call.path.joinToString("/")}"))
    }

    /**
     * Throws 401 when the token belongs to no session.
     */
    private fun user(c: Call) = store.userOf(c.token) ?: throw Fail(401)

    /**
     * Gives null instead of failing, so routes open to guests can still read a session when there
     * is one.
     */
    private fun guest(c: Call) = store.userOf(c.token)

    /** The user, with the mattress nights recorded since the last look. */
    private fun sync(c: Call) = user(c).also { MattressCloud.catchUp(store, it) }

    /**
     * The body must be a JSON list of numbers. Any other body fails the casts and the request
     * fails with it.
     */
    private fun ids(body: Any?) = (body as List<*>).map { (it as Number).toLong() }

    /**
     * A "locale" in the body wins over the call's locale, and either is uppercased: "ru" becomes
     * "RU".
     */
    private fun Call.locale(body: Obj) = (body.str("locale") ?: locale).uppercase()

    /**
     * Falls back to 5 a day when the advice texts give no dailyLimit for this kind.
     */
    private fun limit(kind: String) = content.advice.obj(kind).int("dailyLimit") ?: 5

    /**
     * The count is keyed by kind and today's date, so it starts again at 0 each day and a day with
     * no use reads as 0.
     */
    private fun used(u: User, kind: String) = u.quotaUse["$kind ${LocalDate.now()}"] ?: 0

    /**
     * With a limit of 5, "available" stays true until 5 uses are recorded today.
     */
    private fun quota(u: User, kind: String) = mapOf("available" to (used(u, kind) < limit(kind)), "defaultRequestCount" to limit(kind))

    private fun use(u: User, kind: String) {
        // With a limit of 5, the fifth call raises the count to 5 and the sixth gets 429 without
        // counting.
        if (used(u, kind) >= limit(kind)) throw Fail(429, mapOf("message" to "daily limit"))
        u.quotaUse["$kind ${LocalDate.now()}"] = used(u, kind) + 1
    }

    /** The texts of the topics whose keys the question contains, else the default text. */
    private fun answer(texts: Obj, question: String, locale: String): String {
        // Only the question is lowercased, so a topic key with uppercase letters can never match.
        val lower = question.lowercase()
        val hits = texts.objs("topics").filter { t -> (t["keys"] as List<*>).any { lower.contains(it as String) } }
        // Every matching topic contributes its text, joined by blank lines in the order of the
        // topics list. The default text is used only when none matches.
        return if (hits.isEmpty()) texts["default"].tr(locale) else hits.joinToString("\n\n") { it["text"].tr(locale) }
    }
}
