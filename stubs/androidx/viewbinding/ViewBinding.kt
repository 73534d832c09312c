// Stand-in for androidx.viewbinding (not served by Maven Central): the type the app's bindings implement.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
