/*
 * Processing sketch that fills a 900x600 window with a six-by-four grid of 150-pixel squares, each
 * cut from a random spot of one randomly picked image. setup loads sixteen images into imgArray
 * once, and draw reads them. Each frame draws a fresh grid and then stops looping, so the picture
 * stays until a mouse click or move restarts drawing for one more frame.
 */
import processing.core.PApplet;
import processing.core.PImage;

/**
 * tiles
 * gibt einzelne 150x150 großen tiles aus
 */

public class plainsquares
        extends PApplet
{

    /**
     * Also bounds the random index in draw, so it must match the number of files named 0.JPG
     * onward.
     */
    int IMGNUMBER = 16; //Anzahl der Bilder
    PImage[] imgArray = new PImage[IMGNUMBER]; //Array für die Bilder
    /**
     * random(750) truncated gives 0..749, so a 150-wide cut ends at most at column 899.
     */
    int srcX = 750;			//max. verfügbare x-Koordinate
    /**
     * Likewise 0..449, so a 150-high cut ends at most at row 599.
     */
    int srcY = 450;			//max. verfügbare y-Koordinate

    public void setup()
    {
        // 900x600 holds six columns and four rows of 150 px tiles.
        size(900, 600);
        for ( int i = 0; i<IMGNUMBER; i++)
        {
            // Builds names "0.JPG" to "15.JPG"; the upper-case extension must match the files on
            // case-sensitive file systems.
            String s = i+".JPG";
            println(s);
            imgArray[i] = loadImage(s);
        }
    }

    public void draw()
    {
        // Picked once per frame, so all 24 tiles of one grid come from the same image; truncating
        // random(16) gives 0..15.
        int p = PApplet.parseInt(random(IMGNUMBER));
        // 1....1
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 0, 0, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 0, 150, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 0, 300, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 0, 450, 150, 150);
        //2....5
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 150, 0, 150, 150);
        // Each block of four fills one destination column top to bottom at y 0, 150, 300 and 450;
        // the block comments number the first tile of each column.
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 150, 150, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 150, 300, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 150, 450, 150, 150);
        //3....9
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 300, 0, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 300, 150, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 300, 300, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 300, 450, 150, 150);
        //4...13
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 450, 0, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 450, 150, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 450, 300, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 450, 450, 150, 150);
        //5...17
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 600, 0, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 600, 150, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 600, 300, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 600, 450, 150, 150);
        //6...21
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 750, 0, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 750, 150, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 750, 300, 150, 150);
        copy(imgArray[p], PApplet.parseInt(random(srcX)), PApplet.parseInt(random(srcY)), 150, 150, 750, 450, 150, 150);

        // Without this, draw would reshuffle the grid every frame.
        noLoop();
    }

    public void mousePressed()
    {
        // draw runs once more and calls noLoop again, so each click yields exactly one new grid.
        loop();
    }

    public void mouseMoved ()
    {
        // Every move event redraws, so the grid keeps changing while the mouse moves.
        loop();
    }

    static public void main(String[] passedArgs)
    {
        // Starts the sketch by its class name with a grey window background.
        PApplet.main(new String[] { "--bgcolor=#c0c0c0", "plainsquares" });
    }
}
