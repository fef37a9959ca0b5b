/*
 * Lazily created single loader that turns classpath resource paths into MIDP images or SVG images.
 * Each call opens and decodes the resource anew, with no caching. Any failure comes back as a
 * RuntimeException naming the path, so callers never receive null.
 */
package battery.imageloader;

import java.io.InputStream;

import javax.microedition.lcdui.Image;
import javax.microedition.m2g.SVGImage;
import javax.microedition.m2g.ScalableImage;

public class ImageLoader {

        private static ImageLoader self;//ссылка на объект

        private ImageLoader(){}

        //единственный экземпляр в памяти
        public static ImageLoader getInstance(){
            // Created on first request; later calls return the same instance.
            if (self == null){
                self =  new ImageLoader();
            }
            return self;
        }

        //загрузить обычное изображени
        public Image loadImage(String imagepath) throws RuntimeException{
            Image image=null;
            try{
                //получам поток данных длянового изображения из файла
                InputStream in = getClass().getResourceAsStream(imagepath);
                //Создаем изображение из входящего потока данных
                image = Image.createImage(in);
            }catch(Exception e){
                // getResourceAsStream gives null for an absent path, which createImage rejects, so
                // a missing file also ends up here.
                throw new RuntimeException("ImageLoader failed to load image:"+imagepath+" "+e.getMessage());
            }

            return image;
        }

        //загрузка SVG изображения
        public SVGImage loadSVGImage(String imagepath) throws RuntimeException{
            InputStream in;
            SVGImage svg_image;
            try{
                in = getClass().getResourceAsStream(imagepath);
                svg_image = (SVGImage) ScalableImage.createImage(in, null);

            }catch(Exception io){
                throw new RuntimeException("ImageLoader failed to load SVG image:"+imagepath+" "+io.getMessage());
            }

            return svg_image;
        }

      }
