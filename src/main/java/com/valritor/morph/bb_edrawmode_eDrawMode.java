/*
 * Empty abstract class with no fields or methods.
 */
package com.valritor.morph;

abstract class bb_edrawmode_eDrawMode {
}
