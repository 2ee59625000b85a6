package ru.sytevel.prilogenie;

/**
 * The singers who have favourite songs (Izbrannoe "1"). Tapping a singer opens Izbrannoe2.
 */
public class Izbrannoe extends All_Songs {
    {
        where = "Izbrannoe = ?";
        whereArgs = new String[]{"1"};
        next = Izbrannoe2.class;
    }
}
