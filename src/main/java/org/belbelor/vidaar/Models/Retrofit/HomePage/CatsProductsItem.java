package org.belbelor.vidaar.Models.Retrofit.HomePage;

import java.io.Serializable;

/**
 * Listed in the home data; the app reads nothing from it.
 */
public class CatsProductsItem implements Serializable {

}
