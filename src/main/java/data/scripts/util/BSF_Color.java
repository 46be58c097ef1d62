/*
 * Holds shared java.awt.Color constants in two groups, one prefixed BSF and one prefixed TDB.
 * TDBwhite has alpha 200 of 255; all the others are opaque.
 */
package data.scripts.util;

import java.awt.Color;

public class BSF_Color
{
    static public final Color BSFblue = new Color(87, 129, 255);//工艺色蓝色
    static public final Color BSF_buff = new Color(106, 168, 79);
    static public final Color BSF_error = new Color(200, 0, 0);
    static public final Color BSF_hl = new Color(255, 193, 35);
    static public final Color BSF_text1 = new Color(217, 217, 217);

    static public final Color TDBblue = new Color(2, 62, 253);
    static public final Color TDBblue3 = new Color(123, 181, 255);
    static public final Color TDBwhite = new Color(255, 255, 255, 200);
}
