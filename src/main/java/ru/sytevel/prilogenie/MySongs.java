package ru.sytevel.prilogenie;

/**
 * The singers of the user's own songs (Dobavleno "1"). Tapping a singer opens MySongs2.
 */
public class MySongs extends All_Songs {
    {
        where = "Dobavleno = ?";
        whereArgs = new String[]{"1"};
        next = MySongs2.class;
    }
}
