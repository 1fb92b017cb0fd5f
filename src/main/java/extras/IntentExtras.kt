package extras

import android.content.Intent
import android.os.Bundle

/** Reads a Hysteria profile from the start intent's extras, one String extra per field. */
object IntentExtras {
    class Profile(extras: Bundle) {
        val serverHost: String? = extras.getString("serverHost")
        val password: String? = extras.getString("password")
        val hyPort: String? = extras.getString("hyPort")
        val name: String? = extras.getString("name")
        val sni: String? = extras.getString("sni")
        val insecure: String? = extras.getString("insecure")
        val up: String? = extras.getString("up")
        val down: String? = extras.getString("down")
        val obfs: String? = extras.getString("obfs")
        val obfsPass: String? = extras.getString("obfsPass")
        val bl: String? = extras.getString("bl")
    }

    /** Null when the intent carries no extras. */
    fun readProfile(intent: Intent): Profile? = intent.extras?.let(::Profile)
}
