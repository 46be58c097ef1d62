// Stand-in for com.fs.starfarer.api.ui.Alignment: text alignments of tooltip headings.
package com.fs.starfarer.api.ui;


public enum Alignment {
    MID, TMID
}
