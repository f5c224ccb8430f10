/*
 * Holds every user-visible string as arrays indexed first by language number.
 */
package com.valritor.morph;

/**
 * Every text of the game, indexed by language: 0 English, 1 French, 2 Russian, 3 Spanish,
 * 4 Italian, 5 German.
 */
class bb_textmanager_TextManager{
	/**
	 * Each one-dimensional array has exactly six entries, one per language in the order given
	 * above. Any index beyond 5 would throw.
	 */
	static String[] g_level={"Level","Niveau","Уровень","Nivel","Livello","Level"};
	static String[] g_animal={"Animal","Animal","Животное","Animal","Animale","Tier"};
	static String[] g_of={"of","sur","из","de","di","von"};
	/**
	 * The inner index picks one of four praise variants for the same language.
	 */
	static String[][] g_bravoText={
		{"Bravo!","Great!","Well done!","Excellent!"},
		{"Bravo !","Super !","Bien joué !","Excellent !"},
		{"Браво!","Отлично!","Молодец!","Здорово!"},
		{"¡Bravo!","¡Genial!","¡Muy bien!","¡Excelente!"},
		{"Bravo!","Ottimo!","Ben fatto!","Eccellente!"},
		{"Bravo!","Super!","Gut gemacht!","Toll!"}};
	static String[] g_nextLevelUnlocked={"Next level unlocked!","Niveau suivant débloqué !","Следующий уровень открыт!","¡Siguiente nivel desbloqueado!","Livello successivo sbloccato!","Nächstes Level freigeschaltet!"};
	static String[] g_nxt={"NEXT","SUIVANT","ДАЛЕЕ","SIGUIENTE","AVANTI","WEITER"};
	/**
	 * The English entry is the header HintsTest expects after a paid pack is credited.
	 */
	static String[] g_success={"Success","Succès","Успех","Éxito","Successo","Erfolg"};
	/**
	 * The second index picks 0 for the text after coins are added, 1 for the failed-purchase
	 * header and 2 for the failed-purchase text. HintsTest reads index 1 in English as the message
	 * popup's header after a refused payment.
	 */
	static String[][] g_iapMsg={
		{"The coins have been added.","Purchase failed","The purchase could not be completed."},
		{"Les pièces ont été ajoutées.","Échec de l'achat","L'achat n'a pas pu être effectué."},
		{"Монеты добавлены.","Покупка не удалась","Не удалось завершить покупку."},
		{"Se han añadido las monedas.","Compra fallida","No se pudo completar la compra."},
		{"Le monete sono state aggiunte.","Acquisto non riuscito","Impossibile completare l'acquisto."},
		{"Die Münzen wurden gutgeschrieben.","Kauf fehlgeschlagen","Der Kauf konnte nicht abgeschlossen werden."}};
	static String[] g_bonus={"Bonus","Bonus","Бонус","Premio","Bonus","Bonus"};
	/**
	 * PurchaseDialog puts this word between each pack's coin amount and its price.
	 */
	static String[] g_coins={"coins","pièces","монет","monedas","monete","Münzen"};
	static String[] g_rate={"Rate us","Notez-nous","Оцените нас","Califícanos","Valutaci","Bewerte uns"};
	static String[] g_locked={"Locked","Verrouillé","Недоступно","Bloqueado","Bloccato","Gesperrt"};
	/**
	 * HintsTest finds the English text on screen through its words "In-app" and "not available."
	 * when billing is not supported.
	 */
	static String[] g_inAppDisabled={"In-app purchases are not available.","Les achats intégrés ne sont pas disponibles.","Встроенные покупки недоступны.","Las compras integradas no están disponibles.","Gli acquisti in-app non sono disponibili.","In-App-Käufe sind nicht verfügbar."};
	static String[] g_rules={"Rules","Règles","Правила","Reglas","Regole","Regeln"};
	static String[] g_helpText={
		"The picture mixes two animals. Tap the letters to build each animal's name. Tap a letter in the word row to send it back. Stuck? The flag gives hints.",
		"L'image mélange deux animaux. Touchez les lettres pour écrire le nom de chaque animal. Touchez une lettre du mot pour la renvoyer. Bloqué ? Le drapeau donne des indices.",
		"На картинке смешаны два животных. Нажимайте на буквы, чтобы составить название каждого. Нажмите на букву в слове, чтобы вернуть её. Флажок даёт подсказки.",
		"La imagen mezcla dos animales. Toca las letras para formar el nombre de cada animal. Toca una letra de la palabra para devolverla. ¿Atascado? La bandera da pistas.",
		"L'immagine unisce due animali. Tocca le lettere per comporre il nome di ogni animale. Tocca una lettera della parola per rimandarla indietro. La bandierina dà aiuti.",
		"Das Bild mischt zwei Tiere. Tippe auf die Buchstaben, um den Namen jedes Tieres zu bilden. Tippe auf einen Buchstaben im Wort, um ihn zurückzuschicken. Die Fahne gibt Tipps."};
	static String[] g_help={"Hints","Indices","Подсказки","Pistas","Aiuti","Tipps"};
	static String[] g_getCoins={"Get coins","Obtenir des pièces","Получить монеты","Conseguir monedas","Ottieni monete","Münzen holen"};
	/**
	 * The inner index is the hint button's index: 0 hides the extra letters, 1 reveals a letter, 2
	 * reveals the word and 3 skips to the next word. HintsTest checks each of these effects.
	 */
	static String[][] g_hints={
		{"Hide extra letters","Reveal a letter","Reveal the word","Skip to next word"},
		{"Cacher les lettres en trop","Révéler une lettre","Révéler le mot","Passer au mot suivant"},
		{"Убрать лишние буквы","Открыть букву","Открыть слово","Следующее слово"},
		{"Ocultar letras sobrantes","Revelar una letra","Revelar la palabra","Pasar a la siguiente"},
		{"Nascondi le lettere in più","Rivela una lettera","Rivela la parola","Passa alla successiva"},
		{"Extra-Buchstaben entfernen","Buchstaben aufdecken","Wort aufdecken","Nächstes Wort"}};
	/**
	 * Label of the rating popup's second button, which reports 1.
	 */
	static String[] g_later={"Later","Plus tard","Позже","Más tarde","Più tardi","Später"};
	static String[] g_get={"Get it","Obtenir","Получить","Obtener","Ottieni","Holen"};
	/**
	 * RateUsDialog shows this text only when coins may be given for rating.
	 */
	static String[] g_rateText={"Rate the game and get 100 coins!","Notez le jeu et recevez 100 pièces !","Оцените игру и получите 100 монет!","¡Califica el juego y recibe 100 monedas!","Valuta il gioco e ricevi 100 monete!","Bewerte das Spiel und erhalte 100 Münzen!"};
	/**
	 * Each language is named in its own language, so the choice screen reads correctly before any
	 * language is set.
	 */
	static String[] g_languageName={"English","Français","Русский","Español","Italiano","Deutsch"};
}
