/*
 * Holds a person's name and age as a value compared by both fields.
 */
package com.melranor.crm

data class Student(val name: String, val age: Int)
