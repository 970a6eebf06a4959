/*
 * Empty model class that holds no data and defines no methods.
 */
package fast.livecricketscores.hdstream.sports.model;

public class NewsModel {
}
