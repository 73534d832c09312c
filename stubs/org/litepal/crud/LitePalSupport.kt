// Stand-in for LitePal's model base class (not served by Maven Central); see org.litepal.LitePal.
package org.litepal.crud

open class LitePalSupport
