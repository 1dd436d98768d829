/*
 * Checks that every int constant in R's nested classes equals the value given for the same class
 * and field name in target/R.java.
 */
package com.zaldevel.helisjumpball;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.junit.*;

public class RTest {
    @Test
    public void aaptPacksEveryIdOfRUnderItsNumber() throws Exception {
        Map<String, Integer> packed = new HashMap<>();
        String type = "";
        // Each match is either a class header, which sets the current prefix, or an int
        // assignment; Integer.decode also accepts hexadecimal values.
        Matcher m = Pattern.compile("class (\\w+)|int (\\w+) ?= ?(\\w+);").matcher(Files.readString(Path.of("target/R.java")));
        while (m.find())
            if (m.group(1) != null) type = m.group(1);
            else packed.put(type + "." + m.group(2), Integer.decode(m.group(3)));
        for (Class<?> c : R.class.getClasses())
            for (Field f : c.getFields())
                if (f.getType() == int.class) {
                    String name = c.getSimpleName() + "." + f.getName();
                    // A field missing from the file gets null from the map and fails.
                    Assert.assertEquals(name, f.get(null), packed.get(name));
                }
    }
}
