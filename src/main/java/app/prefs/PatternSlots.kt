package app.prefs

import app.breathing.BreathPattern
import app.breathing.NamedPattern
import java.net.URLDecoder

/**
 * The custom patterns for the home list, as (slot, pattern) pairs in slot order: PatternSlotAction
 * saves each as `pattern_slot_N` = "1;<url-encoded name>;a,b,c,d" (tenths) and SlotAction removes
 * it. Values of another format are left out.
 */
fun patternSlots(): List<Pair<Int, NamedPattern>> =
    PrefsHolder.sp.all.mapNotNull { (key, value) ->
        val slot = if (key.startsWith("pattern_slot_")) key.substring(13).toIntOrNull() else null
        val fields = (value as? String)?.split(";")
        if (slot == null || fields == null || fields.size != 3 || fields[0] != "1") return@mapNotNull null
        val t = fields[2].split(",").map { it.toInt() }
        slot to NamedPattern(URLDecoder.decode(fields[1], "UTF-8"), BreathPattern(t[0], t[1], t[2], t[3]))
    }.sortedBy { it.first }
