/*
 * Part of the backend stand-in (see BackendStub): what the server keeps from the app — users by
 * phone with their profile and terms flags, sessions, devices, reports, read marks, survey
 * answers, dreams, quota use, the recommendation cycle, and the mattresses bound to the cloud.
 *
 * Sign-in is a plain stand-in for the SMS service: users/login hands out a code for the phone,
 * and the code is the last four digits of the phone number (+7 900 123-45-67 -> 4567); it is also
 * printed to the console. users/verify accepts it once; three wrong codes block the phone until
 * dev/phone-management/unblock; more than five logins of one phone in an hour answer
 * SMS_HOURLY_LIMIT_EXCEEDED.
 */
package ru.talvitix.backendstub

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class User(val id: Long, phone: String) {
    val profile = linkedMapOf<String, Any?>(
        "id" to id, "phoneNumber" to phone, "firstName" to null, "lastName" to null, "email" to null,
        "birthDate" to null, "mailingFlag" to false, "gdpr" to false, "personalDataFlag" to false,
    )
    val devices = linkedMapOf<String, Obj>()
    val reports = mutableListOf<MutableMap<String, Any?>>()
    private val readMarks = mutableMapOf<String, MutableSet<Long>>()
    val surveyAnswers = linkedMapOf<Long, Obj>()
    val dreams = mutableListOf<MutableMap<String, Any?>>()
    val quotaUse = mutableMapOf<String, Int>()
    var doctorLast: Obj? = null
    var cycle: Obj? = null
    val recommendationRead = mutableMapOf<String, Boolean>()

    /** Ids the user has read, per kind: "onboarding", "story", "notification". */
    fun read(kind: String) = readMarks.getOrPut(kind) { mutableSetOf() }
}

class Mattress(val model: String) {
    /** User id per side (0 left, 1 right); null = free. */
    val sides = arrayOfNulls<Long>(2)
    var onlineSince: Long? = null
    var timezone = 0
    /** The app asked for the live view (pelrerex/view-realtime). */
    var liveView = false
}

class Store {
    private val users = mutableMapOf<String, User>()
    private val sessions = mutableMapOf<String, Pair<User, Long>>()
    private val codes = mutableMapOf<String, IntArray>() // phone -> [code, attempts left]
    private val blocked = mutableSetOf<String>()
    private val logins = mutableMapOf<String, MutableList<Long>>()
    val mattresses = mutableMapOf<String, Mattress>()
    private var nextUserId = 1L

    fun login(phone: String): Obj {
        if (phone in blocked) throw Fail(400, error("PHONE_BLOCKED"))
        val now = System.currentTimeMillis()
        val recent = logins.getOrPut(phone) { mutableListOf() }.apply { removeAll { it < now - HOUR } }
        if (recent.size >= 5) {
            val retry = (recent.first() + HOUR - now) / 1000
            throw Fail(400, error("SMS_HOURLY_LIMIT_EXCEEDED") + mapOf("retry_after" to retry))
        }
        recent += now
        codes[phone] = intArrayOf(codeFor(phone).toInt(), 3)
        println("[backend stand-in] sign-in code for $phone: ${codeFor(phone)}")
        return mapOf("phoneNumber" to phone)
    }

    fun verify(phone: String, code: String): Obj {
        val pending = codes[phone] ?: throw Fail(400, error("CODE_EXPIRED"))
        if (code.toIntOrNull() != pending[0]) {
            if (--pending[1] > 0) throw Fail(400, error("CODE_INVALID") + mapOf("attempts_left" to pending[1]))
            codes.remove(phone)
            blocked += phone
            throw Fail(400, error("CODE_ATTEMPTS_EXCEEDED"))
        }
        codes.remove(phone)
        val user = users.getOrPut(phone) { User(nextUserId++, phone) }
        val token = UUID.randomUUID().toString()
        val expires = System.currentTimeMillis() + 30 * 24 * HOUR
        sessions[token] = user to expires
        return mapOf("token" to token, "expirationDate" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ROOT).format(Date(expires)))
    }

    fun unblock(phone: String) {
        blocked -= phone
        logins.remove(phone)
    }

    /** The session's user; null for no token, 401 for an unknown or expired one. */
    fun userOf(token: String?): User? {
        token ?: return null
        val (user, expires) = sessions[token] ?: throw Fail(401)
        if (expires < System.currentTimeMillis()) throw Fail(401)
        return user
    }

    fun logout(token: String?) {
        sessions.remove(token)
    }

    fun delete(user: User) {
        users.values.remove(user)
        sessions.values.removeAll { it.first == user }
        mattresses.values.forEach { m -> for (i in 0..1) if (m.sides[i] == user.id) m.sides[i] = null }
    }

    /** Marks a mattress as reaching the cloud (its Wi-Fi set up); the device stand-in may call it. */
    fun mattressOnline(model: String) =
        mattresses.getOrPut(model) { Mattress(model) }.apply { if (onlineSince == null) onlineSince = System.currentTimeMillis() }

    private fun error(code: String) = mapOf(
        "status" to 400, "message" to code, "errors" to listOf(code), "error_code" to code,
        "timestamp" to System.currentTimeMillis(),
    )

    companion object {
        const val HOUR = 3_600_000L

        fun codeFor(phone: String) = phone.filter(Char::isDigit).takeLast(4).padStart(4, '0')
    }
}
