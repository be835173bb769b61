package brameRel;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class DemoTest {

    /**
     * Runs Demo.main, then checks the automaton type, the frame title and that the frame was
     * disposed.
     */
    @Test
    public void runsVirusCAInWindowAndCloses() throws Exception {
        Demo.main(new String[]{"VirusCA","6","4"});
        assertTrue(Demo.aca instanceof VirusCA);
        assertEquals("brameRel.VirusCA - 6x4 time: 24",Demo.mjframe.getTitle());
        assertFalse(Demo.mjframe.isDisplayable());
        BufferedImage img=new BufferedImage(200,200,BufferedImage.TYPE_INT_RGB);
        // Paints into an off-screen image so each cell's colour can be read back.
        Demo.mjframe.paint(img.getGraphics());
        int[][] mat=Demo.aca.getMat();
        assertEquals(6,mat.length);
        assertEquals(4,mat[0].length);
        for (int i=0;i<6;i++) {
            for (int j=0;j<4;j++) {
                // Centre of cell (i,j); y adds the border twice, x once.
                int x=i*MatrixFrame.RADIUS+MatrixFrame.BORDERWIDTH+MatrixFrame.RADIUS/2;
                int y=j*MatrixFrame.RADIUS+2*MatrixFrame.BORDERWIDTH+MatrixFrame.RADIUS/2;
                assertEquals(Demo.mjframe.palette[mat[i][j]].getRGB(),img.getRGB(x,y));
            }
        }
    }
}
