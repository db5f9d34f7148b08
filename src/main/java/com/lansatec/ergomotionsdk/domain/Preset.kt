package com.lansatec.ergomotionsdk.domain

enum class Preset {
    FLAT,
    RELAX,
    ZEROG,
    TV
}
