/*
 * Declares an empty class with no members or state.
 */
package com.melranor.crm.utils

class ViewController {
}
