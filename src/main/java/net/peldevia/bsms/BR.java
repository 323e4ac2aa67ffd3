package net.peldevia.bsms;

// Binding variable ids, as the data binding compiler would generate them; the code reads only _all.
public class BR {
  public static int _all = 0;
}
