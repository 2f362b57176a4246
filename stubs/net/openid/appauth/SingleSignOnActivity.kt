/*
 * Stand-in for the sign-on pieces of the AppAuth fork that the sign-in SDK ships (no registry serves
 * the fork; the real AppAuth on Maven Central has neither piece): the plain Activity base of the
 * app's sign-on activity, and the call on AuthorizationService that names which activity class hosts
 * web sign-on. The real AppAuth's performAuthorizationRequest runs the web flow in its own
 * management activity; the named class is kept here for the fork's callers to read.
 */
package net.openid.appauth

import android.app.Activity

open class SingleSignOnActivity : Activity() {

    companion object {
        /** The class named by the last [setSingleSignOnActivity] call, or null once cleared. */
        @JvmStatic
        var activityClass: Class<out Activity>? = null
            private set

        internal fun register(provider: (() -> Class<out Activity>)?) {
            activityClass = provider?.invoke()
        }
    }
}

/** Names the activity that hosts web sign-on for this service; null clears it. */
fun AuthorizationService.setSingleSignOnActivity(provider: (() -> Class<out Activity>)?) =
    SingleSignOnActivity.register(provider)
