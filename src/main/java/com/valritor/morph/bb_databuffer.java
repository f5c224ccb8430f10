/*
 * Empty class with no fields or methods, holding no state.
 */
package com.valritor.morph;

class bb_databuffer {
}
