// Bridge: the font weights that the lowered forms read by name, under package fonts (app.font's holder).
package fonts

typealias FontWeights = app.font.FontWeights
