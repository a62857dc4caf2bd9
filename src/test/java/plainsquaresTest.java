/*
 * Tests a Processing sketch by writing sixteen solid-colour 900x600 JPEG files into a temporary
 * data folder, launching the sketch on that folder, and checking its printed output, pixels and
 * frame counts. start() prepares the images and launches the sketch, then uses framesAfter() to
 * wait until drawing settles. framesAfter() polls the sketch's shared frameCount, and close()
 * disposes the sketch and its frame after each test.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import processing.core.PApplet;
import processing.core.PImage;

/**
 * Runs the sketch under a display (Xvfb) as Processing runs it, on sixteen solid colour images
 * written to the sketch's data/ folder.
 */
public class plainsquaresTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit 4 builds a new test instance per test, so each test gets its own sketch and temporary
     * folder.
     */
    plainsquares sketch = new plainsquares();

    @After
    public void close()
    {
        // PApplet.exit() would end the whole JVM in this Processing line.
        sketch.dispose();
        sketch.frame.dispose();
    }

    /** Waits until the frame count passes the given one, then until no further frame follows. */
    int framesAfter(int count) throws Exception
    {
        // Polls at most 200 times at 50 ms, about ten seconds; if it times out, the returned count
        // can still equal the given one.
        for (int i = 0; i < 200 && sketch.frameCount <= count; i++)
        {
            Thread.sleep(50);
        }
        Thread.sleep(500);
        return sketch.frameCount;
    }

    int start() throws Exception
    {
        File data = folder.newFolder("data");
        for (int i = 0; i < 16; i++)
        {
            BufferedImage img = new BufferedImage(900, 600, BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            // Colours run from (0,255,100) at i=0 to (240,15,100) at i=15, so each image has a
            // distinct colour.
            g.setColor(new Color(i * 16, 255 - i * 16, 100));
            g.fillRect(0, 0, 900, 600);
            ImageIO.write(img, "jpg", new File(data, i + ".JPG"));
        }
        // The sketch path makes the sketch's data folder resolve to the temporary one.
        PApplet.runSketch(new String[] { "--sketch-path=" + folder.getRoot(), "plainsquares" }, sketch);
        return framesAfter(1);
    }

    @Test
    public void startDrawsOneMosaicOfOneImageFillingTheWindow() throws Exception
    {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured only while the sketch starts, and the finally block restores it even
        // if start fails.
        System.setOut(new PrintStream(printed, true));
        int frames;
        try
        {
            frames = start();
        }
        finally
        {
            System.setOut(stdout);
        }
        String names = "";
        for (int i = 0; i < 16; i++)
        {
            // Expects 0.JPG to 15.JPG printed in order, each on its own line.
            names += i + ".JPG" + System.lineSeparator();
        }
        assertTrue(printed.toString().contains(names));
        Thread.sleep(500);
        assertEquals("no further frame follows by itself", frames, sketch.frameCount);

        for (PImage img : sketch.imgArray)
        {
            assertNotNull(img);
            assertEquals(900, img.width);
        }
        assertEquals(900, sketch.width);
        assertEquals(600, sketch.height);
        PImage window = sketch.get();
        window.loadPixels();
        int colour = window.pixels[0];
        boolean fromImage = false;
        for (PImage img : sketch.imgArray)
        {
            // The window's corner pixel must match the corner of at least one loaded image.
            fromImage |= img.get(0, 0) == colour;
        }
        assertTrue(fromImage);
        for (int i = 0; i < window.pixels.length; i++)
        {
            assertEquals("pixel " + i, colour, window.pixels[i]);
        }
    }

    @Test
    public void mousePressAndMoveEachDrawOneNewFrame() throws Exception
    {
        int frames = start();
        EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
        for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_MOVED })
        {
            queue.postEvent(new MouseEvent(sketch, id, System.currentTimeMillis(), 0, 300, 200, 1, false,
                    id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1 : MouseEvent.NOBUTTON));
            // Each posted event must add exactly one frame.
            assertEquals(frames + 1, framesAfter(frames));
            frames++;
        }
    }
}
