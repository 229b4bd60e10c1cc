/*
 * Prints a parsed number and a Base64-decoded string, then builds two Student objects from a
 * string and an int.
 */
package com.melranor.crm

import com.jalravex.common.utils.aes.Base64Decoder

fun main() {
    var a="12."
    println(a.toDouble())
    println(
        "content==" + Base64Decoder.decode(
            "PGgxIGNsYXNzPSJJdGVtSGVhZGVyLS1tYWluVGl0bGUtLTNDSWpxVzUiIHN0eWxlPSJmb250LXNpemU6MjBweDtmb250LWZhbWlseTomcXVvdDtiYWNrZ3JvdW5kLWNvbG9yOiNGRkZGRkY7Ij4KCeS8pOWPo+a2iOavkuWWt+mbvuearuiCpOm7j+iGnOWIm+mdoua2iOavkuaKpOeQhua4hea0l+aXoOmFkueyvuWuneWuneWutueUqOearuiCpOa2iOavkua2sgo8L2gxPgo8aW1nIHNyYz0iaHR0cDovL2VycC5hc3RpbmF3b3JsZC5jb20vc2tpbi91cGxvYWQvZ29vZHMvaW1nLzY0OWJlNGU4NTQxZDAuanBnIiBhbHQ9IiIgLz4="
        )
    )

    val stu1:Student=Student("123",123)
    val stu2:Student=Student("111",111)

}
