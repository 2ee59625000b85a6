/*
 * Holds one Songs row, filled by Search from cursor columns.
 */
package ru.sytevel.prilogenie;

public class Song {
    public int id;
    public String  singer;
    public String name;
    public String text;
}
