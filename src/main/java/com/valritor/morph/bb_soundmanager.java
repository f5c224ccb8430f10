/*
 * Declares an empty package class with no fields or methods.
 */
package com.valritor.morph;

class bb_soundmanager
{
}
