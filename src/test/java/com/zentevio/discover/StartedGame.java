package com.zentevio.discover;

import com.zentevio.discover.example.Example;

import mezz.jei.Jei;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the mod once for a test class in a new game folder, as the example does; each test class
 * runs in a JVM of its own.
 */
public abstract class StartedGame
{
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();
    static Jei jei;

    @BeforeClass
    public static void start()
    {
        jei = Example.start(folder.getRoot());
    }
}
