// Stand-in for Firebase In-App Messaging's InAppMessage as the metrics logger names it
// (model.InAppMessage is the same type).
package model;

public class MessageData {
}
